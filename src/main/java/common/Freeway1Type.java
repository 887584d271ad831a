package common;

/**
 * Which of freeway 1's two parallel carriageways HighwayInfoProvider keeps when it matches a
 * position: 0 keeps both, 1 drops the viaduct (10019), 2 drops the ground road where the viaduct
 * runs beside it.
 */
public class Freeway1Type {
    /**
     * Not checked: any int is stored, though only 0, 1 and 2 have a meaning.
     */
    private int id;

    public Freeway1Type(int id) {
        setId(id);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
