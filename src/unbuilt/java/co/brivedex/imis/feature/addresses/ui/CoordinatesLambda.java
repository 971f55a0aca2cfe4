/*
 * Captures a bf.e_2 source and a pair of boxed coordinates, and on the no-argument invoke hands
 * all three to one of two address-form functions.
 */
package co.brivedex.imis.feature.addresses.ui;

public final class CoordinatesLambda implements bf.a_2 {
    // selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final bf.e_2 source;
    /**
     * Latitude and longitude are boxed, so they may be null and are passed on as they are.
     */
    public final Double latitude;
    public final Double longitude;

    public CoordinatesLambda(bf.e_2 source, Double latitude, Double longitude, int variant) {
        this.variant = variant;
        this.source = source;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                Double latitude = this.latitude;
                Double longitude = this.longitude;
                return AddressFormScreenKt.onMapLocationChanged(source, latitude, longitude);
            }
            // Any variant other than 0, including negative ones, selects the map picker function.
            default: {
                Double latitude = this.latitude;
                Double longitude = this.longitude;
                return AddressFormScreenKt.onMapPickerLocationSelected(source, latitude, longitude);
            }
        }
    }
}
