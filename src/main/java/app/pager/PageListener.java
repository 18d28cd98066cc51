package app.pager;

import tabs.Section;

/**
 * Told when a section of a section bar (SectionRepository) is chosen: onPageResult for a newly
 * chosen section, onFinished when a section stops being the chosen one, onRepeated when the chosen
 * section is chosen again.
 */
public interface PageListener {
    void onPageResult(Section section);

    void onFinished();

    void onRepeated();
}
