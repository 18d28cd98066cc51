package pages;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of one layout variant; items holds one list of home items per page.
 */
public final class PageSet {
    public List items;

    public PageSet(List items) {
        this.items = items != null ? items : new ArrayList<Object>();
    }
}
