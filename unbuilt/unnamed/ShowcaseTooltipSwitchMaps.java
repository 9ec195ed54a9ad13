/*
 * Tables that turn ShowcaseTooltip.ALIGN and Position ordinals into small case numbers for switch
 * statements: END 1 and CENTER 2; TOP 1, BOTTOM 2, LEFT 3 and RIGHT 4. Any constant not set stays
 * 0. Each entry catches NoSuchFieldError, so a library lacking that constant leaves its slot at 0
 * rather than failing class initialization.
 */
package unnamed;

import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip;

public abstract class ShowcaseTooltipSwitchMaps {
  public static final int[] $SwitchMap$uk$co$deanwild$materialshowcaseview$ShowcaseTooltip$ALIGN = new int[ShowcaseTooltip.ALIGN.values().length];
  public static final int[] $SwitchMap$uk$co$deanwild$materialshowcaseview$ShowcaseTooltip$Position;

  static {
    try {
      $SwitchMap$uk$co$deanwild$materialshowcaseview$ShowcaseTooltip$ALIGN[ShowcaseTooltip.ALIGN.END.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$uk$co$deanwild$materialshowcaseview$ShowcaseTooltip$ALIGN[ShowcaseTooltip.ALIGN.CENTER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    // Sized from Position.values(), so every ordinal the library defines has a slot.
    $SwitchMap$uk$co$deanwild$materialshowcaseview$ShowcaseTooltip$Position = new int[ShowcaseTooltip.Position.values().length];
    try {
      $SwitchMap$uk$co$deanwild$materialshowcaseview$ShowcaseTooltip$Position[ShowcaseTooltip.Position.TOP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$uk$co$deanwild$materialshowcaseview$ShowcaseTooltip$Position[ShowcaseTooltip.Position.BOTTOM.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$uk$co$deanwild$materialshowcaseview$ShowcaseTooltip$Position[ShowcaseTooltip.Position.LEFT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$uk$co$deanwild$materialshowcaseview$ShowcaseTooltip$Position[ShowcaseTooltip.Position.RIGHT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
