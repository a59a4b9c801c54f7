/*
 * Retrofit service interface with no endpoints; ApiClient exposes its proxy as service.
 */
package app.net;

public interface MedicineApi {
}
