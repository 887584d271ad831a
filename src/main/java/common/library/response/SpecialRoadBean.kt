/*
 * Describes one special road section: its type, freeway and expressway ids, direction, a start and
 * end milepost in whole units, and display text. getWayID chooses which road id to use, and
 * getDescription turns the milepost range into a label.
 */
package common.library.response

data class SpecialRoadBean(
    val type: String,
    val freewayid: String,
    val expresswayid: String,
    val directionid: String,
    val from_milepost: Int,
    val end_milepost: Int,
    val content: String,
    val title: String,
    val type_number: String,
    var isSelected: Boolean = true
) {

    override fun toString(): String {
        return "SpecialRoadListBean(" +
                "isSelected='$isSelected', " +
                "type='$type', " +
                "freewayid='$freewayid', " +
                "expresswayid='$expresswayid', " +
                "directionid='$directionid', " +
                "from_milepost=$from_milepost, " +
                "end_milepost=$end_milepost, " +
                "content='$content', " +
                "title=$title)"
    }

    fun getWayID(): String {
        // An expresswayid of exactly "0" falls back to freewayid. Any other value is returned as
        // is.
        return if (expresswayid == "0") {
            freewayid
        } else {
            expresswayid
        }
    }

    /**
     * 将 from mile 和 end mile 处理好，拼接在标题后面
     * */
    fun getDescription(): String {
        val mile = if (from_milepost == end_milepost) {
            /* 结束里程和开始里程相同，用一个里程表示 */
            getMile(from_milepost)
        } else {
            /* 结束里程和开始里程不同，用两个里程中间用横线连接 */
            getMile(from_milepost) + " - " + getMile(end_milepost)
        }
        // For example, title "A" with mileposts 1200 and 3400 gives "A/1K+200 - 3K+400".
        return "$title/$mile"
    }

    /**
     * Splits by thousands, so 12345 becomes "12K+345". The remainder is not zero-padded, so 12005
     * becomes "12K+5".
     */
    private fun getMile(mile: Int): String = "${mile / 1000}K+${mile % 1000}"

}
