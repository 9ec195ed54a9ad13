/*
 * Aspect-ratio choices: a custom entry, then 1:1, then five fixed ratios, each followed by its
 * swapped form.
 */
package remove.bg.eraser.widget;

public enum RatioType$Ratio {
    RATIO_CUSTOM,
    RATIO_1_1,
    RATIO_4_5,
    RATIO_5_4,
    RATIO_3_4,
    RATIO_4_3,
    RATIO_9_16,
    RATIO_16_9,
    RATIO_2_3,
    RATIO_3_2,
    RATIO_2_1,
    RATIO_1_2
}
