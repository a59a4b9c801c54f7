package common;

/**
 * An item that can be shown as a tab; getTabValue is the tab's title.
 */
public interface TabItem {

    String getTabValue();
}
