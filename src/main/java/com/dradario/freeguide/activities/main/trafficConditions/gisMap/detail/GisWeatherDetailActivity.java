/*
 * Fills the weather detail screen from the marker object in the intent extra under
 * GIS_CUSTOM_OBJECT, using the first forecast entry for the icon, city, weather text, temperature
 * range and rain chance.
 */
package com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail;

import android.os.Bundle;

import com.dradario.freeguide.R;
import com.dradario.freeguide.databinding.ActivityGisWeatherDetailBinding;
import com.dradario.freeguide.model.gis.Gis_Weather_Data;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;

/**
 * Shows the forecast of a weather marker's city: icon, weather text, temperature range and chance
 * of rain.
 */
public class GisWeatherDetailActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGisWeatherDetailBinding binding = ActivityGisWeatherDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvToolBarTitle.setText(R.string.weather_info);
        Gis_Weather_Data weatherData = (Gis_Weather_Data) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        // Only the first forecast entry is shown, so the list must not be empty.
        Gis_Weather_Data.ObjBean weather = weatherData.getObj().get(0);
        binding.ivWeather.setImageResource(weather.weatherIcon());
        binding.tvCity.setText(weather.getCity());
        binding.tvWeather.setText(weather.getParameter_weather());
        // The minimum comes first: minT 18 and maxT 25 give "18 - 25°C".
        binding.tvTemp.setText(weather.getMinT() + " - " + weather.getMaxT() + "°C");
        // The rain value is shown as a percentage, so 30 becomes "30%".
        binding.tvRainfall.setText(weather.getRain() + "%");
    }
}
