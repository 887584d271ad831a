/*
 * Holds a service area reply: an action string, a status flag, and a nested ServiceResponse
 * holding news items and RestingStop entries. It has only getters, and they return the held
 * references directly.
 */
package common.library.response.service;

import common.library.db.room.entities.RestingStop;

import java.util.ArrayList;

public class ServiceAreaResponse {

    private String action;
    private ServiceResponse response;

    public String getAction() {
        return action;
    }

    public ServiceResponse getResponse() {
        return response;
    }

    public boolean isStatus() {
        return status;
    }

    private boolean status;

    public class ServiceResponse {
        private ArrayList<ServiceAreaNews> news;
        private ArrayList<RestingStop> service;

        public ArrayList<ServiceAreaNews> getNews() {
            return news;
        }

        public ArrayList<RestingStop> getService() {
            return service;
        }
    }
}
