/*
 * Public static fields shared by every activity instance until the process ends; openPageOnStart
 * starts true, so tests set it back before relying on it.
 */
package state;

/**
 * Navigation state that outlives the activities: the last submenu and page shown, and whether a
 * page asked for in the intent of SubMenus is still to be opened.
 */
public class Navigation {

    public static int subMenuId;
    public static int pageId;
    public static boolean openPageOnStart = true;
}
