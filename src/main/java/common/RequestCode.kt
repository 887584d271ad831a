package common

/**
 * Codes must stay distinct so that results can be told apart.
 */
object RequestCode {
    /**
     * Request code for the home theme setting
     */
    const val HOME_THEME_SETTING = 0x111

    /**
     * Request code for the home customization setting
     */
    const val HOME_CUSTOM_SETTING = 0x113

    /**
     * Request code for dark mode
     */
    const val DARK_MODE_SETTING = 0x112
}
