package settings;

import ruler.Range;

/**
 * The value range of a settings ruler (DistanceSelectorLayout): the same inclusive range as
 * ruler.Range, under the name the theme settings pages build it with.
 */
public class RulerSettings extends Range {

    public RulerSettings(int min, int max) {
        super(min, max);
    }
}
