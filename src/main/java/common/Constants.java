/*
 * Collects app-wide values: request codes for permission prompts and the find-car result, location
 * update timing and a distance filter, temporary photo file names, and an ordered list of road ids
 * drawn from FreewayExpressway. Most fields are final, but DISTANCE_FILTER_IN_METER,
 * KM_FOR_HIGHWAY_RANGE and RC_THB are plain static fields, so any code may reassign them at
 * runtime and every later reader sees the new value.
 */
package common;

public class Constants {
    //Location Permission
    public static final int REQUEST_PERSISSION_LOCATION = 3;
    public static final int REQUEST_PERMISSION_CALL_1968 = 4;
    public static final int REQUEST_PERMISSION_CALL_POLICE = 5;

    public static final int REQUEST_PERSISSION_WRITE_EXTERNAL_STORAGE = 6;


    //Find Car
    public static final int FIND_CAR_REQUEST_CODE = 8591 ;


    // Location Updates intervals in ms
    public static final int LOCATION_UPDATE_INTERVAL = 10000; // 10 sec
    public static final int LOCATION_UPDATE_FASTEST_INTERVAL = 1000; // 1 sec
    public static float DISTANCE_FILTER_IN_METER = 30;

    public static final String MEDIA_FILE_TEMP_IMAGE = "temp_photo_captured.jpg";
    public static final String MEDIA_FILE_TEMP_IMAGE_RETURN = "temp_photo_captured_return.jpg";

    /**
     * Unlike FreewayExpressway.ALL_WAY_ID, this list leaves out ID_EXPWY_74A and ID_NOH, puts
     * ID_FREEWAY_1_VD before ID_FREEWAY_1_KG and places ID_PHW_2F after ID_FREEWAY_3A, so code
     * must not assume the two arrays line up index by index.
     */
    public static final int[] FREEWAY_SYSTEM_ARRAY = {
            FreewayExpressway.ID_FREEWAY_1,
            FreewayExpressway.ID_FREEWAY_1_VD,
            FreewayExpressway.ID_FREEWAY_1_KG,
            FreewayExpressway.ID_FREEWAY_2,
            FreewayExpressway.ID_FREEWAY_3,
            FreewayExpressway.ID_FREEWAY_3A,
            FreewayExpressway.ID_PHW_2F,
            FreewayExpressway.ID_FREEWAY_3_NG,
            FreewayExpressway.ID_FREEWAY_4,
            FreewayExpressway.ID_FREEWAY_5,
            FreewayExpressway.ID_FREEWAY_6,
            FreewayExpressway.ID_FREEWAY_8,
            FreewayExpressway.ID_FREEWAY_10,
            FreewayExpressway.ID_EXPWY_62,
            FreewayExpressway.ID_EXPWY_64,
            FreewayExpressway.ID_EXPWY_66,
            FreewayExpressway.ID_EXPWY_68,
            FreewayExpressway.ID_EXPWY_72,
            FreewayExpressway.ID_EXPWY_74,
            FreewayExpressway.ID_EXPWY_76,
            FreewayExpressway.ID_EXPWY_78,
            FreewayExpressway.ID_EXPWY_82,
            FreewayExpressway.ID_EXPWY_84,
            FreewayExpressway.ID_EXPWY_86,
            FreewayExpressway.ID_EXPWY_88
    };

    public static float KM_FOR_HIGHWAY_RANGE = 0.4f;

    public static int RC_THB = 35;
}
