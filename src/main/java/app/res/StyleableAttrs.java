/*
 * Groups int identifiers into fixed arrays and pairs them with int constants that name positions
 * inside those arrays; the first entry of commonAttrs is android.R.attr.background. An INDEX
 * constant is only a plain number, so INDEX_TOOLBAR_ATTRS_3 means something only against
 * toolbarAttrs. The class declares no methods: callers take an array and read an entry at the
 * position given by the constant that carries that array's name. Several identifiers sit in more
 * than one array at different positions, which is why the constants are keyed by array name rather
 * than by value. Any change to the order or length of an array has to be matched in the constants
 * named after it.
 */
package app.res;

/**
 * The class is final and has only static members, so its arrays and indices are read straight off
 * the class and never through an instance.
 */
@SuppressWarnings("all")
public final class StyleableAttrs {
  /**
   * Eight entries, positions 0 to 7, each with an INDEX_COMMON_ATTRS constant;
   * INDEX_COMMON_ATTRS_0 selects android.R.attr.background, and inserting anything before it would
   * shift all seven later positions.
   */
  public static final int[] commonAttrs = {
    android.R.attr.background, 16843919, 16844096, 2130968979, 2130969004, 2130969277, 2130969278, 2130969618
  };

  /**
   * Three entries with INDEX_TAB_ATTRS_0 to _2; tabLayoutAttrs is a separate eight-entry array,
   * and its constants do not apply here.
   */
  public static final int[] tabAttrs = {
    2130969272, 2130969273, 2130969274
  };

  /**
   * Twelve entries, positions 0 to 11, all named by INDEX_BUTTON_ATTRS constants; for example, _6
   * reads 2130969107 and _7 reads 2130969108.
   */
  public static final int[] buttonAttrs = {
    2130968650, 2130968660, 2130968661, 2130968663, 2130968664, 2130968665, 2130969107, 2130969108,
    2130969367, 2130969432, 2130969830, 2130969831
  };

  /**
   * 16843072 is at position 1 here and also at position 1 of textAppearanceAttrs; the two
   * positions match only by count, so reordering one array leaves the other unchanged.
   */
  public static final int[] switchAttrs = {
    16843072, 2130969152
  };

  /**
   * Twenty-two entries, positions 0 to 21. 2130969539 is at position 20 here
   * (INDEX_TOOLBAR_ATTRS_20) but at position 0 in scrollViewAttrs, so an index must be used only
   * with the array it was counted in.
   */
  public static final int[] toolbarAttrs = {
    16843039, 16843040, 16843840, 2130968658, 2130968672, 2130968673, 2130968674, 2130968675,
    2130968676, 2130968678, 2130968679, 2130968680, 2130969083, 2130969324, 2130969325, 2130969326,
    2130969445, 2130969447, 2130969448, 2130969451, 2130969539, 2130969542
  };

  /**
   * Thirteen entries; the only constant declared for this array is INDEX_TEXT_APPEARANCE_ATTRS_3,
   * which counts 16843071, 16843072 and 2130968725 as positions 0 to 2 and lands on 2130968726.
   */
  public static final int[] textAppearanceAttrs = {
    16843071, 16843072, 2130968725, 2130968726, 2130968727, 2130968729, 2130968730, 2130968731,
    2130968884, 2130968885, 2130968887, 2130968888, 2130968890
  };

  /**
   * Forty-two entries, positions 0 to 41. The first line holds positions 0 to 8, and each
   * following full line holds eight more, so position 24 is the last value on the third line,
   * 2130968778, which INDEX_THEME_ATTRS_24 selects.
   */
  public static final int[] themeAttrs = {
    16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968751, 2130968752,
    2130968756, 2130968757, 2130968759, 2130968760, 2130968761, 2130968763, 2130968764, 2130968765,
    2130968766, 2130968767, 2130968768, 2130968769, 2130968774, 2130968775, 2130968776, 2130968778,
    2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968993,
    2130969097, 2130969113, 2130969120, 2130969516, 2130969539, 2130969542, 2130969572, 2130969721,
    2130969737
  };

  /**
   * Seven entries, positions 0 to 6; 2130969535 at position 4 here is at position 1 in
   * ratingBarAttrs.
   */
  public static final int[] spinnerAttrs = {
    2130968750, 2130968770, 2130968771, 2130968772, 2130969535, 2130969580, 2130969581
  };

  /**
   * Two entries, read through INDEX_PROGRESS_ATTRS_0 and _1.
   */
  public static final int[] progressAttrs = {
    2130968790, 2130968793
  };

  /**
   * Three entries; 2130969355 at position 1 here is the only entry of badgeAttrs, where it sits at
   * position 0.
   */
  public static final int[] searchViewAttrs = {
    2130968791, 2130969355, 2130969536
  };

  /**
   * 2130968670 at position 0 here is also the only entry of menuItemAttrs, so
   * INDEX_CHECK_BOX_ATTRS_0 and INDEX_MENU_ITEM_ATTRS_0 both equal 0 and both reach it.
   */
  public static final int[] checkBoxAttrs = {
    2130968670, 2130968671
  };

  /**
   * Seventeen entries: positions 0 to 7 on the first line, 8 to 15 on the second, and 16 alone on
   * the last, so INDEX_DIALOG_ATTRS_15 reads 2130969572 and _16 reads 2130969826.
   */
  public static final int[] dialogAttrs = {
    16842766, 2130968658, 2130968659, 2130968684, 2130968979, 2130968993, 2130969026, 2130969027,
    2130969097, 2130969109, 2130969369, 2130969490, 2130969516, 2130969539, 2130969542, 2130969572,
    2130969826
  };

  /**
   * A single entry: any index other than 0 used on this array throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] menuItemAttrs = {
    2130968670
  };

  /**
   * Two entries, read through INDEX_RADIO_ATTRS_0 and _1.
   */
  public static final int[] radioAttrs = {
    2130969170, 2130969282
  };

  /**
   * Three entries, positions 0 to 2, each with an INDEX_SEEK_BAR_ATTRS constant.
   */
  public static final int[] seekBarAttrs = {
    16843017, 16843264, 2130969080
  };

  /**
   * Three entries, positions 0 to 2, each with an INDEX_SLIDING_PANE_ATTRS constant.
   */
  public static final int[] slidingPaneAttrs = {
    16843296, 2130969577, 2130969578
  };

  /**
   * Twenty-one entries, positions 0 to 20. Counting nine on the first line and eight on the second
   * puts 2130969620 at position 19 (INDEX_TEXT_INPUT_ATTRS_19), while autoCompleteAttrs holds the
   * same value at position 11.
   */
  public static final int[] textInputAttrs = {
    16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968658, 2130968659, 2130968900,
    2130968979, 2130969110, 2130969114, 2130969116, 2130969118, 2130969121, 2130969122, 2130969516,
    2130969539, 2130969542, 2130969620, 2130969621
  };

  /**
   * Three entries; position 1 holds 2130969535 and position 2 holds 2130969581, the same values
   * spinnerAttrs keeps at positions 4 and 6.
   */
  public static final int[] ratingBarAttrs = {
    2130968749, 2130969535, 2130969581
  };

  /**
   * Ten entries, positions 0 to 9, read through INDEX_WINDOW_ATTRS constants.
   */
  public static final int[] windowAttrs = {
    16843277, 2130968929, 2130968930, 2130968931, 2130968932, 2130969430, 2130969501, 2130969857,
    2130969858, 2130969859
  };

  /**
   * Ten entries, positions 0 to 9. Positions 0 to 3 hold the run 16843191 to 16843194, which
   * textInputAttrs holds at positions 1 to 4, so the two sets of indices are offset by one.
   */
  public static final int[] imageAttrs = {
    16843191, 16843192, 16843193, 16843194, 2130969149, 2130969163, 2130969164, 2130969171,
    2130969172, 2130969176
  };

  /**
   * Thirteen entries; the first line fills positions 0 to 7 and the second fills 8 to 12, so
   * INDEX_AUTO_COMPLETE_ATTRS_11 reads 2130969620 and _12 reads 2130969621.
   */
  public static final int[] autoCompleteAttrs = {
    16843237, 2130968728, 2130968751, 2130968753, 2130968754, 2130968755, 2130968756, 2130969516,
    2130969539, 2130969542, 2130969613, 2130969620, 2130969621
  };

  /**
   * 2130969827 is at position 2 here, at position 1 in drawerAttrs and at position 0 in
   * navigationAttrs, so each of the three arrays needs its own constant for it.
   */
  public static final int[] fontFamilyAttrs = {
    2130968716, 2130968743, 2130969827
  };

  /**
   * Two entries; 2130968716 is at position 0, as in fontFamilyAttrs, but the second value differs
   * in position between the two arrays.
   */
  public static final int[] drawerAttrs = {
    2130968716, 2130969827
  };

  /**
   * Two entries that toolbarAttrs also holds, at positions 20 and 21; here they sit at positions 0
   * and 1.
   */
  public static final int[] scrollViewAttrs = {
    2130969539, 2130969542
  };

  /**
   * Three entries; positions 1 and 2 hold the same values as positions 1 and 2 of colorAttrs, and
   * only position 0 differs.
   */
  public static final int[] cardViewAttrs = {
    16843958, 16844159, 2130969281
  };

  /**
   * Three entries read through INDEX_COLOR_ATTRS_0 to _2; position 0, 16842804, is also position 0
   * of themeAttrs and transitionAttrs.
   */
  public static final int[] colorAttrs = {
    16842804, 16844159, 2130969281
  };

  /**
   * Five entries, positions 0 to 4, each with an INDEX_PAGER_ATTRS constant.
   */
  public static final int[] pagerAttrs = {
    2130969304, 2130969306, 2130969423, 2130969629, 2130969763
  };

  /**
   * Five entries, positions 0 to 4, each with an INDEX_SPACER_ATTRS constant.
   */
  public static final int[] spacerAttrs = {
    16843093, 16843097, 16843173, 2130969323, 2130969539
  };

  /**
   * Fourteen entries, positions 0 to 13, all named; 2130969176 at position 11 here is at position
   * 9 in imageAttrs.
   */
  public static final int[] chipAttrs = {
    2130968658, 2130968979, 2130969146, 2130969147, 2130969154, 2130969155, 2130969159, 2130969160,
    2130969162, 2130969174, 2130969175, 2130969176, 2130969186, 2130969375
  };

  /**
   * A single entry, read through INDEX_BADGE_ATTRS_0.
   */
  public static final int[] badgeAttrs = {
    2130969355
  };

  /**
   * A single entry, read through INDEX_TINT_ATTRS_0.
   */
  public static final int[] tintAttrs = {
    2130968677
  };

  /**
   * Ten entries, positions 0 to 9, each with an INDEX_SHAPE_ATTRS constant.
   */
  public static final int[] shapeAttrs = {
    2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968901, 2130968902, 2130968903,
    2130968904, 2130968905
  };

  /**
   * Eight entries, positions 0 to 7. 16843039 at position 0 is also at position 0 of toolbarAttrs.
   */
  public static final int[] tabLayoutAttrs = {
    16843039, 2130968613, 2130968632, 2130968655, 2130968658, 2130968659, 2130968979, 2130969365
  };

  /**
   * A single entry, read through INDEX_NAVIGATION_ATTRS_0.
   */
  public static final int[] navigationAttrs = {
    2130969827
  };

  /**
   * Sixteen entries: positions 0 to 8 on the first line and 9 to 15 on the second, so
   * INDEX_SLIDER_ATTRS_12 reads 2130969068 and _14 reads 2130969675.
   */
  public static final int[] sliderAttrs = {
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
    16843108, 16843692, 16844165, 2130969068, 2130969077, 2130969675, 2130969731
  };

  /**
   * A single entry, read through INDEX_STATE_ATTRS_0.
   */
  public static final int[] stateAttrs = {
    2130969726
  };

  /**
   * Sixty-seven entries, positions 0 to 66: nine on the first line, eight on each of the next
   * seven, and two on the last. The final value, 2130969635, is therefore reached by
   * INDEX_MOTION_ATTRS_66.
   */
  public static final int[] motionAttrs = {
    16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968691, 2130968692,
    2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701,
    2130968702, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968985,
    2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968995, 2130968996, 2130968997,
    2130968998, 2130968999, 2130969000, 2130969001, 2130969005, 2130969091, 2130969092, 2130969093,
    2130969094, 2130969100, 2130969101, 2130969103, 2130969104, 2130969455, 2130969456, 2130969457,
    2130969458, 2130969459, 2130969470, 2130969471, 2130969472, 2130969484, 2130969485, 2130969486,
    2130969539, 2130969542, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969633,
    2130969634, 2130969635
  };

  /**
   * Three entries, each read through an INDEX_TRANSITION_ATTRS constant.
   */
  public static final int[] transitionAttrs = {
    16842804, 2130968991, 2130968992
  };
  /**
   * Each index constant equals the number at the end of its name and is a position in the array
   * that its name refers to. The constants are interleaved across arrays rather than grouped, so a
   * change to one array means searching by that array's name.
   */
  public static final int INDEX_THEME_ATTRS_24 = 24;
  public static final int INDEX_MENU_ITEM_ATTRS_0 = 0;
  public static final int INDEX_IMAGE_ATTRS_6 = 6;
  public static final int INDEX_CHIP_ATTRS_6 = 6;
  public static final int INDEX_MOTION_ATTRS_1 = 1;
  /**
   * Position 53 of motionAttrs is the fifth value on its seventh line, 2130969472.
   */
  public static final int INDEX_MOTION_ATTRS_53 = 53;
  public static final int INDEX_SWITCH_ATTRS_0 = 0;
  public static final int INDEX_THEME_ATTRS_25 = 25;
  public static final int INDEX_IMAGE_ATTRS_7 = 7;
  public static final int INDEX_CHIP_ATTRS_7 = 7;
  public static final int INDEX_MOTION_ATTRS_2 = 2;
  public static final int INDEX_MOTION_ATTRS_54 = 54;
  public static final int INDEX_SWITCH_ATTRS_1 = 1;
  public static final int INDEX_THEME_ATTRS_26 = 26;
  public static final int INDEX_RADIO_ATTRS_0 = 0;
  public static final int INDEX_IMAGE_ATTRS_8 = 8;
  public static final int INDEX_CHIP_ATTRS_8 = 8;
  public static final int INDEX_MOTION_ATTRS_3 = 3;
  public static final int INDEX_MOTION_ATTRS_55 = 55;
  public static final int INDEX_THEME_ATTRS_27 = 27;
  public static final int INDEX_RADIO_ATTRS_1 = 1;
  public static final int INDEX_IMAGE_ATTRS_9 = 9;
  public static final int INDEX_CHIP_ATTRS_9 = 9;
  public static final int INDEX_MOTION_ATTRS_4 = 4;
  public static final int INDEX_MOTION_ATTRS_56 = 56;
  public static final int INDEX_TOOLBAR_ATTRS_0 = 0;
  public static final int INDEX_THEME_ATTRS_28 = 28;
  public static final int INDEX_CHIP_ATTRS_10 = 10;
  public static final int INDEX_MOTION_ATTRS_5 = 5;
  /**
   * Selects 2130969605 from motionAttrs, the third value on its eighth line.
   */
  public static final int INDEX_MOTION_ATTRS_59 = 59;
  public static final int INDEX_TOOLBAR_ATTRS_1 = 1;
  public static final int INDEX_THEME_ATTRS_29 = 29;
  public static final int INDEX_SEEK_BAR_ATTRS_0 = 0;
  public static final int INDEX_AUTO_COMPLETE_ATTRS_0 = 0;
  public static final int INDEX_CHIP_ATTRS_11 = 11;
  public static final int INDEX_MOTION_ATTRS_6 = 6;
  public static final int INDEX_MOTION_ATTRS_60 = 60;
  public static final int INDEX_TOOLBAR_ATTRS_2 = 2;
  public static final int INDEX_THEME_ATTRS_30 = 30;
  public static final int INDEX_SEEK_BAR_ATTRS_1 = 1;
  public static final int INDEX_AUTO_COMPLETE_ATTRS_1 = 1;
  public static final int INDEX_CHIP_ATTRS_12 = 12;
  public static final int INDEX_MOTION_ATTRS_7 = 7;
  public static final int INDEX_MOTION_ATTRS_61 = 61;
  public static final int INDEX_TOOLBAR_ATTRS_3 = 3;
  public static final int INDEX_THEME_ATTRS_31 = 31;
  public static final int INDEX_SEEK_BAR_ATTRS_2 = 2;
  public static final int INDEX_AUTO_COMPLETE_ATTRS_2 = 2;
  public static final int INDEX_CHIP_ATTRS_13 = 13;
  public static final int INDEX_MOTION_ATTRS_8 = 8;
  public static final int INDEX_MOTION_ATTRS_62 = 62;
  public static final int INDEX_TOOLBAR_ATTRS_4 = 4;
  public static final int INDEX_THEME_ATTRS_32 = 32;
  public static final int INDEX_AUTO_COMPLETE_ATTRS_3 = 3;
  public static final int INDEX_MOTION_ATTRS_9 = 9;
  public static final int INDEX_MOTION_ATTRS_63 = 63;
  public static final int INDEX_TOOLBAR_ATTRS_5 = 5;
  public static final int INDEX_THEME_ATTRS_33 = 33;
  public static final int INDEX_SLIDING_PANE_ATTRS_0 = 0;
  public static final int INDEX_AUTO_COMPLETE_ATTRS_4 = 4;
  public static final int INDEX_BADGE_ATTRS_0 = 0;
  public static final int INDEX_MOTION_ATTRS_10 = 10;
  /**
   * INDEX_MOTION_ATTRS_64 reads the last value on motionAttrs' eighth line, 2130969633.
   */
  public static final int INDEX_MOTION_ATTRS_64 = 64;
  public static final int INDEX_TOOLBAR_ATTRS_6 = 6;
  public static final int INDEX_THEME_ATTRS_34 = 34;
  public static final int INDEX_SLIDING_PANE_ATTRS_1 = 1;
  public static final int INDEX_AUTO_COMPLETE_ATTRS_5 = 5;
  public static final int INDEX_MOTION_ATTRS_11 = 11;
  public static final int INDEX_MOTION_ATTRS_65 = 65;
  public static final int INDEX_TOOLBAR_ATTRS_7 = 7;
  public static final int INDEX_THEME_ATTRS_35 = 35;
  public static final int INDEX_SLIDING_PANE_ATTRS_2 = 2;
  public static final int INDEX_AUTO_COMPLETE_ATTRS_6 = 6;
  public static final int INDEX_TINT_ATTRS_0 = 0;
  public static final int INDEX_MOTION_ATTRS_12 = 12;
  public static final int INDEX_MOTION_ATTRS_66 = 66;
  public static final int INDEX_TOOLBAR_ATTRS_8 = 8;
  public static final int INDEX_THEME_ATTRS_36 = 36;
  public static final int INDEX_AUTO_COMPLETE_ATTRS_7 = 7;
  public static final int INDEX_MOTION_ATTRS_13 = 13;
  public static final int INDEX_TOOLBAR_ATTRS_9 = 9;
  public static final int INDEX_THEME_ATTRS_37 = 37;
  public static final int INDEX_TEXT_INPUT_ATTRS_0 = 0;
  /**
   * Reads 2130969620, the same identifier that INDEX_TEXT_INPUT_ATTRS_19 reads from
   * textInputAttrs.
   */
  public static final int INDEX_AUTO_COMPLETE_ATTRS_11 = 11;
  public static final int INDEX_SHAPE_ATTRS_0 = 0;
  public static final int INDEX_MOTION_ATTRS_14 = 14;
  public static final int INDEX_TRANSITION_ATTRS_0 = 0;
  public static final int INDEX_TOOLBAR_ATTRS_10 = 10;
  /**
   * Position 39 of themeAttrs is 2130969572, seven places into the fifth line.
   */
  public static final int INDEX_THEME_ATTRS_39 = 39;
  public static final int INDEX_TEXT_INPUT_ATTRS_1 = 1;
  public static final int INDEX_AUTO_COMPLETE_ATTRS_12 = 12;
  public static final int INDEX_SHAPE_ATTRS_1 = 1;
  public static final int INDEX_MOTION_ATTRS_15 = 15;
  public static final int INDEX_TRANSITION_ATTRS_1 = 1;
  public static final int INDEX_TOOLBAR_ATTRS_11 = 11;
  public static final int INDEX_THEME_ATTRS_40 = 40;
  public static final int INDEX_TEXT_INPUT_ATTRS_2 = 2;
  public static final int INDEX_SHAPE_ATTRS_2 = 2;
  public static final int INDEX_MOTION_ATTRS_16 = 16;
  public static final int INDEX_TRANSITION_ATTRS_2 = 2;
  public static final int INDEX_TOOLBAR_ATTRS_12 = 12;
  /**
   * The highest theme position, reading 2130969737, the single value on the array's last line.
   */
  public static final int INDEX_THEME_ATTRS_41 = 41;
  public static final int INDEX_TEXT_INPUT_ATTRS_3 = 3;
  public static final int INDEX_FONT_FAMILY_ATTRS_0 = 0;
  public static final int INDEX_SHAPE_ATTRS_3 = 3;
  public static final int INDEX_MOTION_ATTRS_17 = 17;
  public static final int INDEX_TOOLBAR_ATTRS_13 = 13;
  public static final int INDEX_TEXT_INPUT_ATTRS_4 = 4;
  public static final int INDEX_FONT_FAMILY_ATTRS_1 = 1;
  public static final int INDEX_SHAPE_ATTRS_4 = 4;
  public static final int INDEX_MOTION_ATTRS_18 = 18;
  public static final int INDEX_TOOLBAR_ATTRS_14 = 14;
  public static final int INDEX_SPINNER_ATTRS_0 = 0;
  public static final int INDEX_TEXT_INPUT_ATTRS_5 = 5;
  public static final int INDEX_FONT_FAMILY_ATTRS_2 = 2;
  public static final int INDEX_SHAPE_ATTRS_5 = 5;
  public static final int INDEX_MOTION_ATTRS_19 = 19;
  public static final int INDEX_TOOLBAR_ATTRS_15 = 15;
  public static final int INDEX_SPINNER_ATTRS_1 = 1;
  public static final int INDEX_TEXT_INPUT_ATTRS_6 = 6;
  public static final int INDEX_SHAPE_ATTRS_6 = 6;
  public static final int INDEX_MOTION_ATTRS_20 = 20;
  public static final int INDEX_TOOLBAR_ATTRS_16 = 16;
  public static final int INDEX_SPINNER_ATTRS_2 = 2;
  public static final int INDEX_TEXT_INPUT_ATTRS_7 = 7;
  public static final int INDEX_DRAWER_ATTRS_0 = 0;
  public static final int INDEX_SHAPE_ATTRS_7 = 7;
  public static final int INDEX_MOTION_ATTRS_21 = 21;
  public static final int INDEX_TOOLBAR_ATTRS_17 = 17;
  public static final int INDEX_SPINNER_ATTRS_3 = 3;
  public static final int INDEX_TEXT_INPUT_ATTRS_8 = 8;
  public static final int INDEX_DRAWER_ATTRS_1 = 1;
  public static final int INDEX_SHAPE_ATTRS_8 = 8;
  public static final int INDEX_MOTION_ATTRS_22 = 22;
  public static final int INDEX_TOOLBAR_ATTRS_18 = 18;
  public static final int INDEX_SPINNER_ATTRS_4 = 4;
  public static final int INDEX_TEXT_INPUT_ATTRS_9 = 9;
  public static final int INDEX_SHAPE_ATTRS_9 = 9;
  public static final int INDEX_MOTION_ATTRS_23 = 23;
  public static final int INDEX_TOOLBAR_ATTRS_19 = 19;
  public static final int INDEX_SPINNER_ATTRS_5 = 5;
  public static final int INDEX_TEXT_INPUT_ATTRS_10 = 10;
  public static final int INDEX_SCROLL_VIEW_ATTRS_0 = 0;
  public static final int INDEX_MOTION_ATTRS_24 = 24;
  public static final int INDEX_TOOLBAR_ATTRS_20 = 20;
  public static final int INDEX_SPINNER_ATTRS_6 = 6;
  public static final int INDEX_TEXT_INPUT_ATTRS_11 = 11;
  public static final int INDEX_SCROLL_VIEW_ATTRS_1 = 1;
  public static final int INDEX_TAB_LAYOUT_ATTRS_0 = 0;
  public static final int INDEX_MOTION_ATTRS_25 = 25;
  public static final int INDEX_TEXT_INPUT_ATTRS_12 = 12;
  public static final int INDEX_TAB_LAYOUT_ATTRS_1 = 1;
  public static final int INDEX_MOTION_ATTRS_26 = 26;
  /**
   * The only named position in textAppearanceAttrs.
   */
  public static final int INDEX_TEXT_APPEARANCE_ATTRS_3 = 3;
  public static final int INDEX_PROGRESS_ATTRS_0 = 0;
  public static final int INDEX_TEXT_INPUT_ATTRS_13 = 13;
  public static final int INDEX_CARD_VIEW_ATTRS_0 = 0;
  public static final int INDEX_TAB_LAYOUT_ATTRS_2 = 2;
  public static final int INDEX_MOTION_ATTRS_27 = 27;
  /**
   * Selects android.R.attr.background from commonAttrs.
   */
  public static final int INDEX_COMMON_ATTRS_0 = 0;
  public static final int INDEX_PROGRESS_ATTRS_1 = 1;
  public static final int INDEX_TEXT_INPUT_ATTRS_14 = 14;
  public static final int INDEX_CARD_VIEW_ATTRS_1 = 1;
  public static final int INDEX_TAB_LAYOUT_ATTRS_3 = 3;
  public static final int INDEX_MOTION_ATTRS_28 = 28;
  public static final int INDEX_COMMON_ATTRS_1 = 1;
  public static final int INDEX_THEME_ATTRS_0 = 0;
  public static final int INDEX_TEXT_INPUT_ATTRS_15 = 15;
  public static final int INDEX_CARD_VIEW_ATTRS_2 = 2;
  public static final int INDEX_TAB_LAYOUT_ATTRS_4 = 4;
  public static final int INDEX_MOTION_ATTRS_29 = 29;
  public static final int INDEX_COMMON_ATTRS_2 = 2;
  public static final int INDEX_THEME_ATTRS_1 = 1;
  public static final int INDEX_SEARCH_VIEW_ATTRS_0 = 0;
  public static final int INDEX_TEXT_INPUT_ATTRS_16 = 16;
  public static final int INDEX_TAB_LAYOUT_ATTRS_5 = 5;
  public static final int INDEX_MOTION_ATTRS_30 = 30;
  public static final int INDEX_COMMON_ATTRS_3 = 3;
  public static final int INDEX_THEME_ATTRS_2 = 2;
  public static final int INDEX_SEARCH_VIEW_ATTRS_1 = 1;
  /**
   * Paired with textInputAttrs, this is 2130969620.
   */
  public static final int INDEX_TEXT_INPUT_ATTRS_19 = 19;
  public static final int INDEX_COLOR_ATTRS_0 = 0;
  public static final int INDEX_TAB_LAYOUT_ATTRS_6 = 6;
  public static final int INDEX_MOTION_ATTRS_31 = 31;
  public static final int INDEX_COMMON_ATTRS_4 = 4;
  public static final int INDEX_THEME_ATTRS_3 = 3;
  public static final int INDEX_SEARCH_VIEW_ATTRS_2 = 2;
  public static final int INDEX_TEXT_INPUT_ATTRS_20 = 20;
  public static final int INDEX_COLOR_ATTRS_1 = 1;
  public static final int INDEX_TAB_LAYOUT_ATTRS_7 = 7;
  public static final int INDEX_MOTION_ATTRS_32 = 32;
  public static final int INDEX_COMMON_ATTRS_5 = 5;
  public static final int INDEX_THEME_ATTRS_4 = 4;
  public static final int INDEX_COLOR_ATTRS_2 = 2;
  public static final int INDEX_MOTION_ATTRS_33 = 33;
  public static final int INDEX_COMMON_ATTRS_6 = 6;
  public static final int INDEX_THEME_ATTRS_5 = 5;
  public static final int INDEX_CHECK_BOX_ATTRS_0 = 0;
  public static final int INDEX_RATING_BAR_ATTRS_0 = 0;
  public static final int INDEX_NAVIGATION_ATTRS_0 = 0;
  public static final int INDEX_MOTION_ATTRS_34 = 34;
  public static final int INDEX_COMMON_ATTRS_7 = 7;
  public static final int INDEX_THEME_ATTRS_6 = 6;
  public static final int INDEX_CHECK_BOX_ATTRS_1 = 1;
  public static final int INDEX_RATING_BAR_ATTRS_1 = 1;
  public static final int INDEX_PAGER_ATTRS_0 = 0;
  public static final int INDEX_MOTION_ATTRS_35 = 35;
  public static final int INDEX_THEME_ATTRS_7 = 7;
  public static final int INDEX_RATING_BAR_ATTRS_2 = 2;
  public static final int INDEX_PAGER_ATTRS_1 = 1;
  /**
   * Position 0 of sliderAttrs holds 16842901, which themeAttrs keeps at position 1.
   */
  public static final int INDEX_SLIDER_ATTRS_0 = 0;
  public static final int INDEX_MOTION_ATTRS_36 = 36;
  public static final int INDEX_TAB_ATTRS_0 = 0;
  public static final int INDEX_THEME_ATTRS_8 = 8;
  public static final int INDEX_DIALOG_ATTRS_0 = 0;
  public static final int INDEX_PAGER_ATTRS_2 = 2;
  public static final int INDEX_SLIDER_ATTRS_1 = 1;
  public static final int INDEX_MOTION_ATTRS_37 = 37;
  public static final int INDEX_TAB_ATTRS_1 = 1;
  public static final int INDEX_THEME_ATTRS_9 = 9;
  public static final int INDEX_DIALOG_ATTRS_1 = 1;
  public static final int INDEX_WINDOW_ATTRS_1 = 1;
  public static final int INDEX_PAGER_ATTRS_3 = 3;
  public static final int INDEX_SLIDER_ATTRS_2 = 2;
  public static final int INDEX_MOTION_ATTRS_38 = 38;
  public static final int INDEX_TAB_ATTRS_2 = 2;
  public static final int INDEX_THEME_ATTRS_10 = 10;
  public static final int INDEX_DIALOG_ATTRS_2 = 2;
  public static final int INDEX_WINDOW_ATTRS_2 = 2;
  public static final int INDEX_PAGER_ATTRS_4 = 4;
  public static final int INDEX_SLIDER_ATTRS_3 = 3;
  public static final int INDEX_MOTION_ATTRS_39 = 39;
  public static final int INDEX_THEME_ATTRS_11 = 11;
  public static final int INDEX_DIALOG_ATTRS_3 = 3;
  public static final int INDEX_WINDOW_ATTRS_3 = 3;
  public static final int INDEX_SLIDER_ATTRS_4 = 4;
  public static final int INDEX_MOTION_ATTRS_40 = 40;
  public static final int INDEX_BUTTON_ATTRS_0 = 0;
  public static final int INDEX_THEME_ATTRS_12 = 12;
  public static final int INDEX_DIALOG_ATTRS_4 = 4;
  public static final int INDEX_WINDOW_ATTRS_4 = 4;
  public static final int INDEX_SPACER_ATTRS_0 = 0;
  public static final int INDEX_SLIDER_ATTRS_5 = 5;
  public static final int INDEX_MOTION_ATTRS_41 = 41;
  public static final int INDEX_BUTTON_ATTRS_1 = 1;
  public static final int INDEX_THEME_ATTRS_13 = 13;
  public static final int INDEX_DIALOG_ATTRS_5 = 5;
  public static final int INDEX_WINDOW_ATTRS_6 = 6;
  public static final int INDEX_SPACER_ATTRS_1 = 1;
  public static final int INDEX_SLIDER_ATTRS_6 = 6;
  public static final int INDEX_MOTION_ATTRS_42 = 42;
  public static final int INDEX_BUTTON_ATTRS_2 = 2;
  public static final int INDEX_THEME_ATTRS_14 = 14;
  public static final int INDEX_DIALOG_ATTRS_6 = 6;
  public static final int INDEX_WINDOW_ATTRS_7 = 7;
  public static final int INDEX_SPACER_ATTRS_2 = 2;
  public static final int INDEX_SLIDER_ATTRS_7 = 7;
  public static final int INDEX_MOTION_ATTRS_43 = 43;
  public static final int INDEX_BUTTON_ATTRS_3 = 3;
  public static final int INDEX_THEME_ATTRS_15 = 15;
  public static final int INDEX_DIALOG_ATTRS_7 = 7;
  public static final int INDEX_WINDOW_ATTRS_8 = 8;
  public static final int INDEX_SPACER_ATTRS_3 = 3;
  public static final int INDEX_SLIDER_ATTRS_8 = 8;
  public static final int INDEX_MOTION_ATTRS_44 = 44;
  public static final int INDEX_BUTTON_ATTRS_4 = 4;
  public static final int INDEX_THEME_ATTRS_16 = 16;
  public static final int INDEX_DIALOG_ATTRS_8 = 8;
  public static final int INDEX_WINDOW_ATTRS_9 = 9;
  public static final int INDEX_SPACER_ATTRS_4 = 4;
  public static final int INDEX_SLIDER_ATTRS_9 = 9;
  public static final int INDEX_MOTION_ATTRS_45 = 45;
  public static final int INDEX_BUTTON_ATTRS_5 = 5;
  public static final int INDEX_THEME_ATTRS_17 = 17;
  public static final int INDEX_DIALOG_ATTRS_9 = 9;
  /**
   * Reads 16843692 from the second line of sliderAttrs.
   */
  public static final int INDEX_SLIDER_ATTRS_10 = 10;
  public static final int INDEX_MOTION_ATTRS_46 = 46;
  public static final int INDEX_BUTTON_ATTRS_6 = 6;
  public static final int INDEX_THEME_ATTRS_18 = 18;
  public static final int INDEX_DIALOG_ATTRS_10 = 10;
  public static final int INDEX_IMAGE_ATTRS_0 = 0;
  public static final int INDEX_CHIP_ATTRS_0 = 0;
  /**
   * Selects 2130969068, the first value in sliderAttrs that is not on the first line of
   * android-range values.
   */
  public static final int INDEX_SLIDER_ATTRS_12 = 12;
  public static final int INDEX_MOTION_ATTRS_47 = 47;
  public static final int INDEX_BUTTON_ATTRS_7 = 7;
  public static final int INDEX_THEME_ATTRS_19 = 19;
  public static final int INDEX_DIALOG_ATTRS_11 = 11;
  public static final int INDEX_IMAGE_ATTRS_1 = 1;
  public static final int INDEX_CHIP_ATTRS_1 = 1;
  public static final int INDEX_SLIDER_ATTRS_14 = 14;
  public static final int INDEX_MOTION_ATTRS_48 = 48;
  public static final int INDEX_BUTTON_ATTRS_8 = 8;
  public static final int INDEX_THEME_ATTRS_20 = 20;
  public static final int INDEX_DIALOG_ATTRS_12 = 12;
  public static final int INDEX_IMAGE_ATTRS_2 = 2;
  public static final int INDEX_CHIP_ATTRS_2 = 2;
  public static final int INDEX_MOTION_ATTRS_49 = 49;
  public static final int INDEX_BUTTON_ATTRS_9 = 9;
  public static final int INDEX_THEME_ATTRS_21 = 21;
  /**
   * Reads 2130969572 from dialogAttrs, the last value on its second line.
   */
  public static final int INDEX_DIALOG_ATTRS_15 = 15;
  public static final int INDEX_IMAGE_ATTRS_3 = 3;
  public static final int INDEX_CHIP_ATTRS_3 = 3;
  public static final int INDEX_STATE_ATTRS_0 = 0;
  public static final int INDEX_MOTION_ATTRS_50 = 50;
  public static final int INDEX_BUTTON_ATTRS_10 = 10;
  public static final int INDEX_THEME_ATTRS_22 = 22;
  public static final int INDEX_DIALOG_ATTRS_16 = 16;
  public static final int INDEX_IMAGE_ATTRS_4 = 4;
  public static final int INDEX_CHIP_ATTRS_4 = 4;
  public static final int INDEX_MOTION_ATTRS_51 = 51;
  public static final int INDEX_BUTTON_ATTRS_11 = 11;
  public static final int INDEX_THEME_ATTRS_23 = 23;
  public static final int INDEX_IMAGE_ATTRS_5 = 5;
  public static final int INDEX_CHIP_ATTRS_5 = 5;
  /**
   * Position 0 of motionAttrs is 16842766, which is also position 0 of dialogAttrs.
   */
  public static final int INDEX_MOTION_ATTRS_0 = 0;
  /**
   * Reads 2130969471 from motionAttrs, one place before the value selected by
   * INDEX_MOTION_ATTRS_53.
   */
  public static final int INDEX_MOTION_ATTRS_52 = 52;
}
