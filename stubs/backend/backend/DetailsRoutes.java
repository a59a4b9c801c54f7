// Backend stand-in's paths for one area of the app (see Routes).
package backend;

final class DetailsRoutes {
    private DetailsRoutes() {
    }

    static void register(BackendServer server) {
        BackendData data = server.data;
    }
}
