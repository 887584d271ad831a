/*
 * Converts compass directions between an int id (1 east, 2 west, 3 south, 4 north) and string
 * resources. getDirectionID maps localized report text to the id, and the constructor maps the id
 * to a display text resource and a report text resource; because the report resources are the same
 * ones getDirectionID compares against, new Direction(getDirectionID(ctx, s)).getReturnId()
 * resolves back to s for the four directions.
 */
package common;

import android.content.Context;

import com.dradario.freeguide.R;

public class Direction {
    public @interface id{}
    private @interface textId{}
    private @interface returnId{}


    private int id, textId, returnId;

    /**
     * Compares by exact string equality against the current locale's strings; text that matches
     * none of the four yields 0, and null text throws NullPointerException.
     */
    public static int getDirectionID(Context ctx, String directtext){

        if(directtext.equals(ctx.getString(R.string.REPORT_DIRECTION_EAST)))
            return 1;
        else if(directtext.equals(ctx.getString(R.string.REPORT_DIRECTION_WEST)))
            return 2;
        else if(directtext.equals(ctx.getString(R.string.REPORT_DIRECTION_SOUTH)))
            return 3;
        else if(directtext.equals(ctx.getString(R.string.REPORT_DIRECTION_NORTH)))
            return 4;
        return 0;
    }

    public Direction(@id int id) {
        setId(id);

        switch (this.id) {
            // Any id outside 1 to 4, including the 0 that getDirectionID returns for unmatched
            // text, gets REPORT_NO_DIRECTION as both its text and its return resource.
            default:
                setOtherAttributes(
                        R.string.REPORT_NO_DIRECTION, R.string.REPORT_NO_DIRECTION);
                break;
            case 1:
                setOtherAttributes(
                        R.string.TXT_EAST, R.string.REPORT_DIRECTION_EAST);
                break;
            case 2:
                setOtherAttributes(
                        R.string.TXT_WEST, R.string.REPORT_DIRECTION_WEST);
                break;
            case 3:
                setOtherAttributes(
                        R.string.TXT_SOUTH, R.string.REPORT_DIRECTION_SOUTH);
                break;
            case 4:
                setOtherAttributes(
                        R.string.TXT_NORTH, R.string.REPORT_DIRECTION_NORTH);
                break;
        }
    }

    public int getId() {
        return id;
    }

    private void setId(@id int id) {
        this.id = id;
    }

    public int getReturnId() {
        return returnId;
    }

    public int getTextId() {
        return textId;
    }

    private void setOtherAttributes(
            @textId int textId,
            @returnId int returnId) {
        this.textId = textId;
        this.returnId = returnId;
    }
}
