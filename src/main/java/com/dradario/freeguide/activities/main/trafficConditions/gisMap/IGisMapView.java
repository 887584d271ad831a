/*
 * Callbacks GisMapPresenter uses to update the favorite toggle and reapply the marker filter.
 */
package com.dradario.freeguide.activities.main.trafficConditions.gisMap;

public interface IGisMapView {
  void changeFavoriteState(boolean isSelected);
  void setMarkerFilter();
}
