package com.dradario.freeguide.model.gis;

/**
 * The map page's zoom-changed payload. zoom is on the page's own scale, which GisMapFragment shifts
 * by 8 to get the map level.
 */
public class ZoomChangedData {
    /**
     * A float, so fractional page zooms survive the shift to a map level.
     */
    private float zoom;

    public float getZoom() {
        return zoom;
    }
}
