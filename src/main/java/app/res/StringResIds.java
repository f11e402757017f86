/*
 * Gathers the string resource ids that the saved-lists screen reads into assignable static fields.
 * Each read takes the field's current value, so assigning a field sends every later lookup to
 * another string.
 */
package app.res;

import vic.tools.random.pick.contain.R;

/**
 * String resource ids read by the saved-lists screen, public static and not final like ViewIds.
 */
public abstract class StringResIds {
    public static int containCountLabel = R.string.contain_count_label;
    public static int updateTimeLabel = R.string.update_time_label;
    public static int errorMessage = R.string.error_message;
    public static int deleteSuccess = R.string.delete_success;
    public static int deleteFailed = R.string.delete_failed;
    public static int addSuccess = R.string.add_success;
    public static int emptyKeyNameTip = R.string.empty_key_name_tip;
    /**
     * Takes one %s, the source list's name.
     */
    public static int addListDialogTitle = R.string.add_list_dialog_title;
    /**
     * Takes one %s, the name of the list to delete.
     */
    public static int deleteListDialogMessage = R.string.delete_list_dialog_message;
    public static int emptyListTitleMessage = R.string.empty_list_title_message;
}
