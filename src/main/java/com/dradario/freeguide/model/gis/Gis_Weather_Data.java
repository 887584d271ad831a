/*
 * Holds a type tag and a list of per-location weather entries. Each entry has CI, city, id, MaxT,
 * MinT, weather text and value, rain and location fields. weatherIcon turns the weather value into
 * an icon id through WeatherIcon's companion lookup.
 */
package com.dradario.freeguide.model.gis;

import com.dradario.freeguide.event.BaseClickEvent;

import common.enums.WeatherIcon;

import java.io.Serializable;
import java.util.ArrayList;

public class Gis_Weather_Data extends BaseClickEvent {

    private String type;
    private ArrayList<ObjBean> obj;

    public ArrayList<ObjBean> getObj()
    {
        return obj;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public static class ObjBean implements Serializable
    {
        private String CI;
        private String city;
        /**
         * A primitive int, so an id that was never set reads as 0.
         */
        private int id;
        /**
         * MaxT and MinT are stored as Strings. Their setters assign without this. because the
         * parameter names differ in case from the fields.
         */
        private String MaxT;
        private String MinT;
        private String parameter_weather;
        private String parameter_weather_value;
        private String rain;
        /**
         * Has a getter but no setter, unlike the other fields of ObjBean.
         */
        private String location;

        public String getLocation()
        {
            return location;
        }

        public String getCI()
        {
            return CI;
        }

        public void setCI(String CI)
        {
            this.CI = CI;
        }

        public String getCity()
        {
            return city;
        }

        public void setCity(String city)
        {
            this.city = city;
        }

        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public String getMaxT()
        {
            return MaxT;
        }

        public void setMaxT(String maxT)
        {
            MaxT = maxT;
        }

        public String getMinT()
        {
            return MinT;
        }

        public void setMinT(String minT)
        {
            MinT = minT;
        }

        public String getParameter_weather()
        {
            return parameter_weather;
        }

        public void setParameter_weather(String parameter_weather)
        {
            this.parameter_weather = parameter_weather;
        }

        public String getParameter_weather_value()
        {
            return parameter_weather_value;
        }

        /**
         * A null parameter_weather_value is replaced by "-1" before the lookup, so getWeatherIcon
         * always receives a non-null String. What it returns for "-1" is decided by WeatherIcon.
         */
        public int weatherIcon(){
            return WeatherIcon.Companion.getWeatherIcon(parameter_weather_value == null ?"-1":parameter_weather_value);
        }

        public void setParameter_weather_value(String parameter_weather_value)
        {
            this.parameter_weather_value = parameter_weather_value;
        }

        public String getRain()
        {
            return rain;
        }

        public void setRain(String rain)
        {
            this.rain = rain;
        }

    }
}
