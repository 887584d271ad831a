/*
 * Describes one road from a fixed catalogue. The constructor's switch turns an int id into three
 * attributes: a string resource for the road's name, an icon name string and an array of mipmap
 * icon resources. getWayByIconName goes the other way by building an instance for each id in
 * ALL_WAY_ID and returning the first whose icon name matches. Instances are set up only by the
 * constructor, since setId and setOtherAttributes are private, and the getters just read those
 * fields; the icon arrays are static and shared by every instance with the same id.
 */
package common;

import com.dradario.freeguide.R;

public class FreewayExpressway {
    /**
     * ID_NOH (0) is handled by the constructor like any other id and sits last in ALL_WAY_ID, so
     * getWayByIconName tries it only after every road id.
     */
    public static final int ID_NOH = 0;
    /**
     * Each id must stay distinct: the constructor switches on these values, duplicate case labels
     * would not compile, and Constants.FREEWAY_SYSTEM_ARRAY reads them as well.
     */
    public static final int ID_FREEWAY_1 = 10010;
    public static final int ID_FREEWAY_1_VD = 10019;
    public static final int ID_FREEWAY_1_KG = 10018;
    public static final int ID_FREEWAY_2 = 10020;
    public static final int ID_FREEWAY_3 = 10030;
    public static final int ID_FREEWAY_3A = 10031;
    public static final int ID_FREEWAY_3_NG = 10039;
    public static final int ID_FREEWAY_4 = 10040;
    public static final int ID_FREEWAY_5 = 10050;
    public static final int ID_FREEWAY_6 = 10060;
    public static final int ID_FREEWAY_8 = 10080;
    public static final int ID_FREEWAY_10 = 10100;
    public static final int ID_PHW_2F = 10038;
    public static final int ID_EXPWY_62 = 20620;
    public static final int ID_EXPWY_64 = 20640;
    public static final int ID_EXPWY_66 = 20660;
    public static final int ID_EXPWY_68 = 20680;
    public static final int ID_EXPWY_72 = 20720;
    public static final int ID_EXPWY_74 = 20740;
    /**
     * The constructor handles ID_EXPWY_74A, but ALL_WAY_ID does not list it, so
     * getWayByIconName("tw_phw74") returns null rather than this road.
     */
    public static final int ID_EXPWY_74A = 20741;
    public static final int ID_EXPWY_76 = 20760;
    public static final int ID_EXPWY_78 = 20780;
    public static final int ID_EXPWY_82 = 20820;
    public static final int ID_EXPWY_84 = 20840;
    public static final int ID_EXPWY_86 = 20860;
    public static final int ID_EXPWY_88 = 20880;
    /**
     * Each text id holds an Android string resource id; getTextId hands it back for the caller to
     * resolve, for example with Context.getString.
     */
    private static final int ID_TEXT_NOH = R.string.TEXT_NOH;
    private static final int ID_TEXT_FREEWAY_1 = R.string.TEXT_FREEWAY_1;
    private static final int ID_TEXT_FREEWAY_1_VD = R.string.TEXT_FREEWAY_1_VD;
    private static final int ID_TEXT_FREEWAY_1_KG = R.string.TEXT_FREEWAY_1_KG;
    private static final int ID_TEXT_FREEWAY_2 = R.string.TEXT_FREEWAY_2;
    private static final int ID_TEXT_FREEWAY_3 = R.string.TEXT_FREEWAY_3;
    private static final int ID_TEXT_FREEWAY_3A = R.string.TEXT_FREEWAY_3A;
    private static final int ID_TEXT_FREEWAY_3_NG = R.string.TEXT_FREEWAY_3_NG;
    private static final int ID_TEXT_FREEWAY_4 = R.string.TEXT_FREEWAY_4;
    private static final int ID_TEXT_FREEWAY_5 = R.string.TEXT_FREEWAY_5;
    private static final int ID_TEXT_FREEWAY_6 = R.string.TEXT_FREEWAY_6;
    private static final int ID_TEXT_FREEWAY_8 = R.string.TEXT_FREEWAY_8;
    private static final int ID_TEXT_FREEWAY_10 = R.string.TEXT_FREEWAY_10;
    private static final int ID_TEXT_PHW_2F = R.string.TEXT_PHW_2F;
    private static final int ID_TEXT_EXPWY_62 = R.string.TEXT_EXPWY_62;
    private static final int ID_TEXT_EXPWY_64 = R.string.TEXT_EXPWY_64;
    private static final int ID_TEXT_EXPWY_66 = R.string.TEXT_EXPWY_66;
    private static final int ID_TEXT_EXPWY_68 = R.string.TEXT_EXPWY_68;
    private static final int ID_TEXT_EXPWY_72 = R.string.TEXT_EXPWY_72;
    private static final int ID_TEXT_EXPWY_74 = R.string.TEXT_EXPWY_74;
    private static final int ID_TEXT_EXPWY_74A = R.string.TEXT_EXPWY_74A;
    private static final int ID_TEXT_EXPWY_76 = R.string.TEXT_EXPWY_76;
    private static final int ID_TEXT_EXPWY_78 = R.string.TEXT_EXPWY_78;
    private static final int ID_TEXT_EXPWY_82 = R.string.TEXT_EXPWY_82;
    private static final int ID_TEXT_EXPWY_84 = R.string.TEXT_EXPWY_84;
    private static final int ID_TEXT_EXPWY_86 = R.string.TEXT_EXPWY_86;
    private static final int ID_TEXT_EXPWY_88 = R.string.TEXT_EXPWY_88;
    /**
     * getWayByIconName compares these names with String.equals, so they must stay unique among the
     * ids in ALL_WAY_ID for a lookup to find one road.
     */
    private static final String ICON_NAME_NOH = "";
    private static final String ICON_NAME_FREEWAY_1 = "change_1";
    private static final String ICON_NAME_FREEWAY_1_VD = "change_1_kao";
    private static final String ICON_NAME_FREEWAY_1_KG = "change_1_kaoga";
    private static final String ICON_NAME_FREEWAY_1_N1K = "change_1_kaoga";
    private static final String ICON_NAME_FREEWAY_2 = "change_2";
    private static final String ICON_NAME_FREEWAY_3 = "change_3";
    private static final String ICON_NAME_FREEWAY_3A = "change_3_ja";
    private static final String ICON_NAME_FREEWAY_3_NG = "change_3_na";
    private static final String ICON_NAME_FREEWAY_4 = "change_4";
    private static final String ICON_NAME_FREEWAY_5 = "change_5";
    private static final String ICON_NAME_FREEWAY_6 = "change_6";
    private static final String ICON_NAME_FREEWAY_8 = "change_8";
    private static final String ICON_NAME_FREEWAY_10 = "change_10";
    /**
     * The icon name string need not equal the mipmap resource name: PHW 2F is named "tw_phw2"
     * while its icon array holds R.mipmap.tw_phw2_b.
     */
    private static final String ICON_NAME_PHW_2F = "tw_phw2";
    private static final String ICON_NAME_EXPWY_62 = "change_62";
    private static final String ICON_NAME_EXPWY_64 = "change_64";
    private static final String ICON_NAME_EXPWY_66 = "change_66";
    private static final String ICON_NAME_EXPWY_68 = "change_68";
    private static final String ICON_NAME_EXPWY_72 = "change_72";
    private static final String ICON_NAME_EXPWY_74 = "change_74";
    private static final String ICON_NAME_EXPWY_74A = "tw_phw74";
    private static final String ICON_NAME_EXPWY_76 = "change_76";
    private static final String ICON_NAME_EXPWY_78 = "change_78";
    private static final String ICON_NAME_EXPWY_82 = "change_82";
    private static final String ICON_NAME_EXPWY_84 = "change_84";
    private static final String ICON_NAME_EXPWY_86 = "change_86";
    private static final String ICON_NAME_EXPWY_88 = "change_88";
    /**
     * getWayByIconName walks this array in order and returns the first match; since the listed
     * icon names all differ, at most one entry can match, and an id missing here can never be
     * found by icon name.
     */
    private static final int[] ALL_WAY_ID = {ID_FREEWAY_1, ID_FREEWAY_1_KG, ID_FREEWAY_1_VD, ID_FREEWAY_2, ID_FREEWAY_3, ID_FREEWAY_3A, ID_FREEWAY_3_NG, ID_FREEWAY_4, ID_FREEWAY_5, ID_FREEWAY_6, ID_FREEWAY_8, ID_FREEWAY_10, ID_PHW_2F, ID_EXPWY_62, ID_EXPWY_64, ID_EXPWY_66, ID_EXPWY_68, ID_EXPWY_72, ID_EXPWY_74, ID_EXPWY_76, ID_EXPWY_78, ID_EXPWY_82, ID_EXPWY_84, ID_EXPWY_86, ID_EXPWY_88, ID_NOH};
    /**
     * Each road's array holds a single element, so only getIcon and get18dpIcon read within
     * bounds; get24dpIcon through get80dpIcon throw ArrayIndexOutOfBoundsException for every road
     * except ID_NOH.
     */
    private static final int[] ICONS_FREEWAY_1 = new int[]{R.mipmap.change_1};
    private static final int[] ICONS_FREEWAY_1_KG = new int[]{R.mipmap.change_1_kaoga};
    private static final int[] ICONS_FREEWAY_1_VD = new int[]{R.mipmap.change_1_kao};
    private static final int[] ICONS_FREEWAY_2 = new int[]{R.mipmap.change_2};
    private static final int[] ICONS_FREEWAY_3 = new int[]{R.mipmap.change_3};
    private static final int[] ICONS_FREEWAY_3A = new int[]{R.mipmap.change_3_ja};
    private static final int[] ICONS_FREEWAY_3_NG = new int[]{R.mipmap.change_3_na};
    private static final int[] ICONS_FREEWAY_4 = new int[]{R.mipmap.change_4};
    private static final int[] ICONS_FREEWAY_5 = new int[]{R.mipmap.change_5};
    private static final int[] ICONS_FREEWAY_6 = new int[]{R.mipmap.change_6};
    private static final int[] ICONS_FREEWAY_8 = new int[]{R.mipmap.change_8};
    private static final int[] ICONS_FREEWAY_10 = new int[]{R.mipmap.change_10};
    private static final int[] ICONS_PHW_2F = new int[]{R.mipmap.tw_phw2_b};
    private static final int[] ICONS_EXPWY_62 = new int[]{R.mipmap.change_62};
    private static final int[] ICONS_EXPWY_64 = new int[]{R.mipmap.change_64};
    private static final int[] ICONS_EXPWY_66 = new int[]{R.mipmap.change_66};
    private static final int[] ICONS_EXPWY_68 = new int[]{R.mipmap.change_68};
    private static final int[] ICONS_EXPWY_72 = new int[]{R.mipmap.change_72};
    private static final int[] ICONS_EXPWY_74 = new int[]{R.mipmap.change_74};
    private static final int[] ICONS_EXPWY_74A = new int[]{R.mipmap.tw_phw74};
    private static final int[] ICONS_EXPWY_76 = new int[]{R.mipmap.change_76};
    private static final int[] ICONS_EXPWY_78 = new int[]{R.mipmap.change_78};
    private static final int[] ICONS_EXPWY_82 = new int[]{R.mipmap.change_82};
    private static final int[] ICONS_EXPWY_84 = new int[]{R.mipmap.change_84};
    private static final int[] ICONS_EXPWY_86 = new int[]{R.mipmap.change_86};
    private static final int[] ICONS_EXPWY_88 = new int[]{R.mipmap.change_88};
    /**
     * Five zeros, one per size getter, so every icon getter returns 0 for ID_NOH instead of a
     * resource id.
     */
    private static final int[] ICONS_NOH = new int[]{0, 0, 0, 0, 0};
    /**
     * Package-private and not final; the constructor writes them once through the private setters.
     */
    int id;
    int textId;
    String iconName;
    int[] icons;

    /**
     * The id annotation is only a marker and checks nothing. An id that no case matches, such as
     * ID_NOH + 1, leaves textId 0 and iconName and icons null, so getIconName then returns null
     * and every icon getter throws NullPointerException.
     */
    public FreewayExpressway(@id int id) {
        setId(id);

        // Every case passes the matching constants from the tables above, so adding a road means
        // adding an id, text id, icon name and icon array, a case here and, for lookup by icon
        // name, an entry in ALL_WAY_ID.
        switch (this.id) {
            case ID_NOH:
                setOtherAttributes(ID_TEXT_NOH, ICON_NAME_NOH, ICONS_NOH);
                break;
            case ID_FREEWAY_1:
                setOtherAttributes(ID_TEXT_FREEWAY_1, ICON_NAME_FREEWAY_1, ICONS_FREEWAY_1);
                break;
            case ID_FREEWAY_1_KG:
                setOtherAttributes(ID_TEXT_FREEWAY_1_KG, ICON_NAME_FREEWAY_1_KG, ICONS_FREEWAY_1_KG);
                break;
            case ID_FREEWAY_1_VD:
                setOtherAttributes(ID_TEXT_FREEWAY_1_VD, ICON_NAME_FREEWAY_1_VD, ICONS_FREEWAY_1_VD);
                break;
            case ID_FREEWAY_2:
                setOtherAttributes(ID_TEXT_FREEWAY_2, ICON_NAME_FREEWAY_2, ICONS_FREEWAY_2);
                break;
            case ID_FREEWAY_3:
                setOtherAttributes(ID_TEXT_FREEWAY_3, ICON_NAME_FREEWAY_3, ICONS_FREEWAY_3);
                break;
            case ID_FREEWAY_3A:
                setOtherAttributes(ID_TEXT_FREEWAY_3A, ICON_NAME_FREEWAY_3A, ICONS_FREEWAY_3A);
                break;
            case ID_PHW_2F:
                setOtherAttributes(ID_TEXT_PHW_2F, ICON_NAME_PHW_2F, ICONS_PHW_2F);
                break;
            case ID_FREEWAY_3_NG:
                setOtherAttributes(ID_TEXT_FREEWAY_3_NG, ICON_NAME_FREEWAY_3_NG, ICONS_FREEWAY_3_NG);
                break;
            case ID_FREEWAY_4:
                setOtherAttributes(ID_TEXT_FREEWAY_4, ICON_NAME_FREEWAY_4, ICONS_FREEWAY_4);
                break;
            case ID_FREEWAY_5:
                setOtherAttributes(ID_TEXT_FREEWAY_5, ICON_NAME_FREEWAY_5, ICONS_FREEWAY_5);
                break;
            case ID_FREEWAY_6:
                setOtherAttributes(ID_TEXT_FREEWAY_6, ICON_NAME_FREEWAY_6, ICONS_FREEWAY_6);
                break;
            case ID_FREEWAY_8:
                setOtherAttributes(ID_TEXT_FREEWAY_8, ICON_NAME_FREEWAY_8, ICONS_FREEWAY_8);
                break;
            case ID_FREEWAY_10:
                setOtherAttributes(ID_TEXT_FREEWAY_10, ICON_NAME_FREEWAY_10, ICONS_FREEWAY_10);
                break;
            case ID_EXPWY_62:
                setOtherAttributes(ID_TEXT_EXPWY_62, ICON_NAME_EXPWY_62, ICONS_EXPWY_62);
                break;
            case ID_EXPWY_64:
                setOtherAttributes(ID_TEXT_EXPWY_64, ICON_NAME_EXPWY_64, ICONS_EXPWY_64);
                break;
            case ID_EXPWY_66:
                setOtherAttributes(ID_TEXT_EXPWY_66, ICON_NAME_EXPWY_66, ICONS_EXPWY_66);
                break;
            case ID_EXPWY_68:
                setOtherAttributes(ID_TEXT_EXPWY_68, ICON_NAME_EXPWY_68, ICONS_EXPWY_68);
                break;
            case ID_EXPWY_72:
                setOtherAttributes(ID_TEXT_EXPWY_72, ICON_NAME_EXPWY_72, ICONS_EXPWY_72);
                break;
            case ID_EXPWY_74:
                setOtherAttributes(ID_TEXT_EXPWY_74, ICON_NAME_EXPWY_74, ICONS_EXPWY_74);
                break;
            case ID_EXPWY_74A:
                setOtherAttributes(ID_TEXT_EXPWY_74A, ICON_NAME_EXPWY_74A, ICONS_EXPWY_74A);
                break;
            case ID_EXPWY_76:
                setOtherAttributes(ID_TEXT_EXPWY_76, ICON_NAME_EXPWY_76, ICONS_EXPWY_76);
                break;
            case ID_EXPWY_78:
                setOtherAttributes(ID_TEXT_EXPWY_78, ICON_NAME_EXPWY_78, ICONS_EXPWY_78);
                break;
            case ID_EXPWY_82:
                setOtherAttributes(ID_TEXT_EXPWY_82, ICON_NAME_EXPWY_82, ICONS_EXPWY_82);
                break;
            case ID_EXPWY_84:
                setOtherAttributes(ID_TEXT_EXPWY_84, ICON_NAME_EXPWY_84, ICONS_EXPWY_84);
                break;
            case ID_EXPWY_86:
                setOtherAttributes(ID_TEXT_EXPWY_86, ICON_NAME_EXPWY_86, ICONS_EXPWY_86);
                break;
            case ID_EXPWY_88:
                setOtherAttributes(ID_TEXT_EXPWY_88, ICON_NAME_EXPWY_88, ICONS_EXPWY_88);
                break;
        }
    }

    /**
     * Builds a new instance for each listed id, up to 26 per call, and returns the fresh instance
     * that matched, so callers never share one. Example: "change_3_ja" fails against the first
     * five ids and matches ID_FREEWAY_3A, the sixth. A null or unknown name matches nothing and
     * the method returns null.
     */
    public static FreewayExpressway getWayByIconName(
            @iconName String iconName) {
        for (@id int wayId : ALL_WAY_ID) {
            FreewayExpressway expressway = new FreewayExpressway(wayId);
            // equals is called on the stored name, which every listed id sets to a non-null
            // string, so a null argument simply fails to match instead of throwing.
            if (expressway.getIconName().equals(iconName)) {
                return expressway;
            }
        }

        return null;
    }

    /**
     * The icon getters read fixed slots of icons: 0 for 18dp, 1 for 24dp, 2 for 36dp, 3 for 48dp
     * and 4 for 80dp.
     */
    public int get18dpIcon() {
        return icons[0];
    }

    public int get24dpIcon() {
        return icons[1];
    }

    public int get36dpIcon() {
        return icons[2];
    }

    public int get48dpIcon() {
        return icons[3];
    }

    public int get80dpIcon() {
        return icons[4];
    }

    /**
     * Reads the same slot as get18dpIcon, the one slot every road's array has.
     */
    public int getIcon() {
        return icons[0];
    }

    /**
     * Returns null only for ids the constructor's switch does not handle.
     */
    public String getIconName() {
        return iconName;
    }

    public int getId() {
        return id;
    }

    private void setId(@id int id) {
        this.id = id;
    }

    /**
     * These annotations declare no retention or target and only mark parameters; nothing validates
     * the values passed.
     */
    public @interface id {
    }

    public @interface textId {
    }

    public @interface iconName {
    }

    public int getTextId() {
        return textId;
    }

    /**
     * Stores a reference to the shared static array without copying it.
     */
    private void setOtherAttributes(
            @textId int textId,
            @iconName String iconName,
            int[] icons) {
        this.textId = textId;
        this.iconName = iconName;

        this.icons = icons;
    }

}
