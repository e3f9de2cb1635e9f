/*
 * Lets SubMenuFragment open a page by id without knowing its activity.
 */
package interfaces;

/**
 * What SubMenuFragment calls on the activity that holds it.
 */
public interface SubMenuHost {

    void openPage(int pageId);
}
