// Backend stand-in's paths: each answers from BackendData, doing the work that the app's API
// interfaces (app/network, api/UserApi) name.
package backend;

final class Routes {
    private Routes() {
    }

    static void register(BackendServer server) {
        BackendData data = server.data;
        server.route("api/configAll/getConfigAll", (params, headers) -> data.records.getJSONObject("config"));
        server.route("api/getPrivacyAgreement/getPrivacyAgreement", (params, headers) -> data.records.getJSONObject("privacy"));
        server.route("api/users/wxUserLogin", (params, headers) ->
                data.login(params.optString("openId"), params.optString("name"), params.optString("img")));
        server.route("api/users/userLogout", (params, headers) -> {
            data.users.remove(data.user(headers).getInt("userId"));
            return null;
        });
        HomeRoutes.register(server);
        CasesRoutes.register(server);
        PrescriptionsRoutes.register(server);
        DrugsRoutes.register(server);
        KnowledgeRoutes.register(server);
        MindMapsVideosRoutes.register(server);
        DetailsRoutes.register(server);
        AccountRoutes.register(server);
        VipRoutes.register(server);
    }
}
