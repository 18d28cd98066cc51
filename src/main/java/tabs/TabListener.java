package tabs;

/**
 * Told about the sections of a SectionRepository: which one was chosen, and when the current one
 * is chosen again or left.
 */
public interface TabListener {
    void onTabSelected(Section tab);

    void onTabReselected();

    void onTabUnselected();
}
