/*
 * Holds integer arrays of resource ids and int positions into some of those arrays, all as static
 * fields filled by one static initializer. That initializer runs once, when the class is first
 * initialized. A caller reads an entry by pairing an array with an index constant that carries the
 * same prefix: ATTRS_0101020D[ATTRS_0101020D_INDEX_1] yields 2130903401. No field's value depends
 * on another, so the order of the assignments does not matter. The only state is the contents of
 * the arrays, which every reader shares. The fields get their values in the static block rather
 * than at their declarations, so none of them is a compile-time constant.
 */
package app.resources;

/**
 * Styleable attribute arrays and the indices of attributes within them.
 * Each array is named after the hex id of its first attribute; the index
 * constants are named after the array they point into.
 */
public final class ResourceIds {
  /**
   * Index constants start here and run down to the first array field. Each one is a blank final
   * whose value is set in the static block, and each value equals the number after INDEX_. Worked
   * example: ATTRS_0101011F_19[ATTRS_0101011F_19_INDEX_0] reads 16843039, which is 0x0101011F
   * (0x01010000 is 16842752, plus 0x11F, which is 287). That first entry is what gives the array
   * its name. Because these are not constant variables, other classes read them at run time and
   * cannot use them as switch case labels.
   */
  public static final int ATTRS_0101011F_19_INDEX_0;
  /**
   * Reads position 30 of the 42-entry ATTRS_01010034_42, which holds 2130903256. Valid positions
   * for that array are 0 to 41. Using this constant on a shorter array with the same leading id,
   * such as ATTRS_01010034_22 with 22 entries, throws ArrayIndexOutOfBoundsException. On an array
   * of 31 or more entries it would quietly read an unrelated id. Keep each constant with the array
   * its prefix names.
   */
  public static final int ATTRS_01010034_42_INDEX_30;
  /**
   * ATTRS_0101020D has ten entries. Position 7 holds 2130904232, and positions 8 and 9 hold the
   * two ids after it, 2130904233 and 2130904234. The first entry, 16843277, is 0x0101020D:
   * 16842752 plus 525.
   */
  public static final int ATTRS_0101020D_INDEX_7;
  /**
   * Position 33 of ATTRS_0101000E_65 holds 2130903469. Counting the 65 entries eight per source
   * row after the first row of nine: row one covers 0 to 8, and each later row adds eight.
   * Position 33 is therefore the first entry of the fifth row.
   */
  public static final int ATTRS_0101000E_65_INDEX_33;
  public static final int ATTRS_0101011F_19_INDEX_1;
  public static final int ATTRS_01010034_42_INDEX_31;
  /**
   * ATTRS_01010109 has three entries: 16843017, which is 0x01010109 (16842752 plus 265), then
   * 16843264 and 2130903545. Its INDEX_0 to INDEX_2 cover every position in it.
   */
  public static final int ATTRS_01010109_INDEX_0;
  public static final int ATTRS_0101020D_INDEX_8;
  public static final int ATTRS_0101000E_65_INDEX_34;
  public static final int ATTRS_0101011F_19_INDEX_2;
  public static final int ATTRS_01010034_42_INDEX_32;
  public static final int ATTRS_01010109_INDEX_1;
  public static final int ATTRS_0101020D_INDEX_9;
  public static final int ATTRS_0101000E_65_INDEX_35;
  public static final int ATTRS_0101011F_19_INDEX_3;
  public static final int ATTRS_01010034_42_INDEX_33;
  public static final int ATTRS_01010109_INDEX_2;
  /**
   * ATTRS_01010095 has 16 entries, and its first, 16842901, is 0x01010095. Position 14, reached
   * through ATTRS_01010095_INDEX_14, holds 2130904071, the second-to-last entry. Position 15 is
   * the last valid index.
   */
  public static final int ATTRS_01010095_INDEX_0;
  public static final int ATTRS_0101000E_65_INDEX_36;
  public static final int ATTRS_0101011F_19_INDEX_4;
  public static final int ATTRS_01010034_42_INDEX_34;
  /**
   * ATTRS_010101B7 holds ten entries, starting with 16843191 (0x010101B7). Its constants INDEX_0
   * to INDEX_9 take each position from first to last. Its first four ids also appear at positions
   * 1 to 4 of ATTRS_010100D4_21, but the position numbers differ between the two arrays.
   */
  public static final int ATTRS_010101B7_INDEX_0;
  public static final int ATTRS_01010095_INDEX_1;
  public static final int ATTRS_0101000E_65_INDEX_37;
  public static final int ATTRS_0101011F_19_INDEX_5;
  public static final int ATTRS_01010034_42_INDEX_35;
  public static final int ATTRS_010101B7_INDEX_1;
  public static final int ATTRS_01010095_INDEX_2;
  public static final int ATTRS_0101000E_65_INDEX_38;
  public static final int ATTRS_0101011F_19_INDEX_6;
  public static final int ATTRS_01010034_42_INDEX_36;
  public static final int ATTRS_010101B7_INDEX_2;
  public static final int ATTRS_01010095_INDEX_3;
  public static final int ATTRS_0101000E_65_INDEX_39;
  public static final int ATTRS_0101011F_19_INDEX_7;
  public static final int ATTRS_01010034_42_INDEX_37;
  public static final int ATTRS_010101B7_INDEX_3;
  public static final int ATTRS_01010095_INDEX_4;
  public static final int ATTRS_0101000E_65_INDEX_40;
  public static final int ATTRS_0101011F_19_INDEX_8;
  public static final int ATTRS_01010034_42_INDEX_39;
  public static final int ATTRS_010101B7_INDEX_4;
  public static final int ATTRS_01010095_INDEX_5;
  public static final int ATTRS_0101000E_65_INDEX_41;
  public static final int ATTRS_0101011F_19_INDEX_9;
  public static final int ATTRS_01010034_42_INDEX_40;
  public static final int ATTRS_010101B7_INDEX_5;
  public static final int ATTRS_01010095_INDEX_6;
  public static final int ATTRS_0101000E_65_INDEX_42;
  public static final int ATTRS_0101011F_19_INDEX_10;
  public static final int ATTRS_01010034_42_INDEX_41;
  public static final int ATTRS_010101B7_INDEX_6;
  public static final int ATTRS_01010095_INDEX_7;
  public static final int ATTRS_0101000E_65_INDEX_43;
  public static final int ATTRS_0101011F_19_INDEX_11;
  public static final int ATTRS_010101B7_INDEX_7;
  public static final int ATTRS_01010095_INDEX_8;
  public static final int ATTRS_0101000E_65_INDEX_44;
  public static final int ATTRS_0101011F_19_INDEX_12;
  /**
   * ATTRS_7F0300A9 has seven entries, starting with 2130903209, which is 0x7F0300A9 (0x7F030000 is
   * 2130903040, plus 169). Its positions 4 and 6 hold 2130903962 and 2130903982. ATTRS_7F0300A8
   * holds those same ids at positions 1 and 2, so the same id needs a different constant in each
   * array.
   */
  public static final int ATTRS_7F0300A9_INDEX_0;
  public static final int ATTRS_010101B7_INDEX_8;
  public static final int ATTRS_01010095_INDEX_9;
  public static final int ATTRS_0101000E_65_INDEX_45;
  public static final int ATTRS_0101011F_19_INDEX_13;
  public static final int ATTRS_7F0300A9_INDEX_1;
  public static final int ATTRS_010101B7_INDEX_9;
  public static final int ATTRS_01010095_INDEX_10;
  public static final int ATTRS_0101000E_65_INDEX_46;
  public static final int ATTRS_0101011F_19_INDEX_14;
  public static final int ATTRS_7F0300A9_INDEX_2;
  /**
   * ATTRS_7F0302F3 holds a single id, 2130903795, so 0 is its only valid position. The same id
   * sits at position 1 of ATTRS_7F0300D0.
   */
  public static final int ATTRS_7F0302F3_INDEX_0;
  public static final int ATTRS_01010095_INDEX_12;
  public static final int ATTRS_0101000E_65_INDEX_47;
  public static final int ATTRS_0101011F_19_INDEX_15;
  public static final int ATTRS_7F0300A9_INDEX_3;
  /**
   * ATTRS_010101E5 has twelve entries, starting with 16843237 (0x010101E5). Position 10, reached
   * through INDEX_10, holds 2130904016. That id sits at position 19 of ATTRS_010100D4_21, which
   * again shows that index values only make sense with their own array.
   */
  public static final int ATTRS_010101E5_INDEX_0;
  public static final int ATTRS_01010095_INDEX_14;
  public static final int ATTRS_0101000E_65_INDEX_48;
  public static final int ATTRS_0101011F_19_INDEX_16;
  public static final int ATTRS_7F0300A9_INDEX_4;
  public static final int ATTRS_010101E5_INDEX_1;
  public static final int ATTRS_0101000E_65_INDEX_49;
  public static final int ATTRS_0101011F_19_INDEX_17;
  public static final int ATTRS_7F0300A9_INDEX_5;
  public static final int ATTRS_010101E5_INDEX_2;
  /**
   * ATTRS_7F030439 is a one-entry array whose only id, 2130904121, is 0x7F030439 (2130903040 plus
   * 1081).
   */
  public static final int ATTRS_7F030439_INDEX_0;
  public static final int ATTRS_0101000E_65_INDEX_50;
  public static final int ATTRS_7F0300A9_INDEX_6;
  public static final int ATTRS_010101E5_INDEX_3;
  public static final int ATTRS_0101000E_65_INDEX_51;
  public static final int ATTRS_010101E5_INDEX_4;
  /**
   * Declarations interleave constants of different arrays, so INDEX_0 of the 65-entry array
   * appears after its INDEX_51. Position in this list carries no meaning. ATTRS_0101000E_65[0] is
   * 16842766, which is 0x0101000E (16842752 plus 14).
   */
  public static final int ATTRS_0101000E_65_INDEX_0;
  public static final int ATTRS_0101000E_65_INDEX_52;
  /**
   * ATTRS_0101013F_13 has 13 entries, and position 3 holds 2130903186. Position 0 holds 16843071,
   * the same single id that ATTRS_0101013F_1 holds.
   */
  public static final int ATTRS_0101013F_13_INDEX_3;
  public static final int ATTRS_010101E5_INDEX_5;
  /**
   * ATTRS_7F030069 has one entry, 2130903145 (0x7F030069, which is 2130903040 plus 105), so its
   * only usable index is 0.
   */
  public static final int ATTRS_7F030069_INDEX_0;
  public static final int ATTRS_0101000E_65_INDEX_1;
  public static final int ATTRS_0101000E_65_INDEX_53;
  /**
   * ATTRS_7F0300CF has two entries, 2130903247 and 2130903250, read through INDEX_0 and INDEX_1.
   * The first is 0x7F0300CF: 2130903040 plus 207.
   */
  public static final int ATTRS_7F0300CF_INDEX_0;
  /**
   * ATTRS_01010220 holds only 16843296, which is 0x01010220 (16842752 plus 544). The same id
   * appears at position 2 of ATTRS_010100DA.
   */
  public static final int ATTRS_01010220_INDEX_0;
  public static final int ATTRS_010101E5_INDEX_6;
  public static final int ATTRS_0101000E_65_INDEX_2;
  public static final int ATTRS_0101000E_65_INDEX_54;
  public static final int ATTRS_01010034_42_INDEX_0;
  public static final int ATTRS_7F0300CF_INDEX_1;
  public static final int ATTRS_010101E5_INDEX_10;
  public static final int ATTRS_0101000E_65_INDEX_3;
  public static final int ATTRS_0101000E_65_INDEX_57;
  public static final int ATTRS_01010034_42_INDEX_1;
  /**
   * Three arrays start with 16842964 (0x010100D4): ATTRS_010100D4_21, _8 and _3. Their trailing
   * number is their length. These constants belong to the 21-entry array only. Its position 1
   * holds 16843191, while ATTRS_010100D4_8[1] holds 16843919. Position 8 or above would throw on
   * the 8-entry array.
   */
  public static final int ATTRS_010100D4_21_INDEX_0;
  public static final int ATTRS_010101E5_INDEX_11;
  /**
   * ATTRS_7F030129 has ten consecutive-looking ids from 2130903337 to 2130903347. The run skips
   * 2130903342, so position 5 holds 2130903343 rather than 2130903342. INDEX_0 to INDEX_9 cover
   * each position.
   */
  public static final int ATTRS_7F030129_INDEX_0;
  public static final int ATTRS_0101000E_65_INDEX_4;
  public static final int ATTRS_0101000E_65_INDEX_58;
  public static final int ATTRS_01010034_42_INDEX_2;
  /**
   * ATTRS_7F0300D0 has three entries: 2130903248, 2130903795 and 2130903963. INDEX_0 to INDEX_2
   * reach them in that order.
   */
  public static final int ATTRS_7F0300D0_INDEX_0;
  public static final int ATTRS_010100D4_21_INDEX_1;
  public static final int ATTRS_7F030129_INDEX_1;
  public static final int ATTRS_0101000E_65_INDEX_5;
  public static final int ATTRS_0101000E_65_INDEX_59;
  public static final int ATTRS_01010034_42_INDEX_3;
  public static final int ATTRS_7F0300D0_INDEX_1;
  public static final int ATTRS_010100D4_21_INDEX_2;
  /**
   * ATTRS_7F03008F and ATTRS_7F03008F_SECOND hold the same two ids in the same order, 2130903183
   * and 2130904204. Each has its own index constants, with equal values.
   */
  public static final int ATTRS_7F03008F_INDEX_0;
  public static final int ATTRS_7F030129_INDEX_2;
  public static final int ATTRS_0101000E_65_INDEX_6;
  public static final int ATTRS_0101000E_65_INDEX_60;
  public static final int ATTRS_01010034_42_INDEX_4;
  public static final int ATTRS_7F0300D0_INDEX_2;
  public static final int ATTRS_010100D4_21_INDEX_3;
  public static final int ATTRS_7F03008F_INDEX_1;
  public static final int ATTRS_7F030129_INDEX_3;
  public static final int ATTRS_0101000E_65_INDEX_7;
  public static final int ATTRS_0101000E_65_INDEX_61;
  public static final int ATTRS_01010034_42_INDEX_5;
  public static final int ATTRS_010100D4_21_INDEX_4;
  public static final int ATTRS_7F030129_INDEX_4;
  public static final int ATTRS_0101000E_65_INDEX_8;
  public static final int ATTRS_0101000E_65_INDEX_62;
  public static final int ATTRS_01010034_42_INDEX_6;
  public static final int ATTRS_010100D4_21_INDEX_5;
  public static final int ATTRS_7F030129_INDEX_5;
  public static final int ATTRS_0101000E_65_INDEX_9;
  public static final int ATTRS_0101000E_65_INDEX_63;
  public static final int ATTRS_01010034_42_INDEX_7;
  public static final int ATTRS_010100D4_21_INDEX_6;
  /**
   * These constants point into ATTRS_7F03008F_SECOND, a separate array object from ATTRS_7F03008F.
   * Position 0 holds 2130903183 and position 1 holds 2130904204 in both arrays.
   */
  public static final int ATTRS_7F03008F_SECOND_INDEX_0;
  public static final int ATTRS_7F030129_INDEX_6;
  public static final int ATTRS_0101000E_65_INDEX_10;
  public static final int ATTRS_0101000E_65_INDEX_64;
  public static final int ATTRS_01010034_42_INDEX_8;
  public static final int ATTRS_010100D4_21_INDEX_7;
  public static final int ATTRS_7F03008F_SECOND_INDEX_1;
  public static final int ATTRS_7F030129_INDEX_7;
  public static final int ATTRS_0101000E_65_INDEX_11;
  public static final int ATTRS_01010034_42_INDEX_9;
  public static final int ATTRS_010100D4_21_INDEX_8;
  public static final int ATTRS_7F030129_INDEX_8;
  public static final int ATTRS_0101000E_65_INDEX_12;
  /**
   * In ATTRS_01010034_7F0301A4 the part after the first id is the hex of the second entry, not a
   * length. 2130903460 is 0x7F0301A4 (2130903040 plus 420). The three entries are 16842804,
   * 2130903460 and 2130903461.
   */
  public static final int ATTRS_01010034_7F0301A4_INDEX_0;
  public static final int ATTRS_01010034_42_INDEX_10;
  public static final int ATTRS_010100D4_21_INDEX_9;
  /**
   * ATTRS_7F03039D holds 2130903965 and 2130903968. Those two ids also sit at positions 37 and 38
   * of ATTRS_01010034_42 and at positions 55 and 56 of ATTRS_0101000E_65.
   */
  public static final int ATTRS_7F03039D_INDEX_0;
  public static final int ATTRS_7F030129_INDEX_9;
  public static final int ATTRS_0101000E_65_INDEX_13;
  public static final int ATTRS_01010034_7F0301A4_INDEX_1;
  public static final int ATTRS_01010034_42_INDEX_11;
  public static final int ATTRS_010100D4_21_INDEX_10;
  public static final int ATTRS_7F03039D_INDEX_1;
  public static final int ATTRS_0101000E_65_INDEX_14;
  public static final int ATTRS_01010034_7F0301A4_INDEX_2;
  public static final int ATTRS_01010034_42_INDEX_12;
  public static final int ATTRS_010100D4_21_INDEX_11;
  public static final int ATTRS_0101000E_65_INDEX_15;
  public static final int ATTRS_01010034_42_INDEX_13;
  public static final int ATTRS_010100D4_21_INDEX_12;
  /**
   * ATTRS_010104B6 is {16843958, 16844159, 2130903746}, and ATTRS_01010034_0101057F is {16842804,
   * 16844159, 2130903746}. INDEX_1 and INDEX_2 of either array therefore read the same two ids,
   * while INDEX_0 differs.
   */
  public static final int ATTRS_010104B6_INDEX_0;
  public static final int ATTRS_0101000E_65_INDEX_16;
  public static final int ATTRS_01010034_42_INDEX_14;
  public static final int ATTRS_010100D4_21_INDEX_13;
  public static final int ATTRS_010104B6_INDEX_1;
  public static final int ATTRS_0101000E_65_INDEX_17;
  public static final int ATTRS_01010034_42_INDEX_15;
  public static final int ATTRS_010100D4_21_INDEX_14;
  public static final int ATTRS_010104B6_INDEX_2;
  /**
   * ATTRS_0101011F_8 and ATTRS_0101011F_19 both begin with 16843039. Their second entries differ,
   * 2130903085 against 16843040, so the 8-entry constants give wrong ids if applied to the
   * 19-entry array.
   */
  public static final int ATTRS_0101011F_8_INDEX_0;
  public static final int ATTRS_0101000E_65_INDEX_18;
  public static final int ATTRS_01010034_42_INDEX_16;
  public static final int ATTRS_010100D4_21_INDEX_15;
  public static final int ATTRS_0101011F_8_INDEX_1;
  public static final int ATTRS_0101000E_65_INDEX_19;
  /**
   * ATTRS_7F0302BB has three entries, 2130903739 to 2130903741, and its first entry is 0x7F0302BB.
   * INDEX_0 to INDEX_2 cover all three.
   */
  public static final int ATTRS_7F0302BB_INDEX_0;
  public static final int ATTRS_01010034_42_INDEX_17;
  public static final int ATTRS_010100D4_21_INDEX_16;
  /**
   * 16844159, the second entry of this array, is 0x0101057F (16842752 plus 1407). That is why the
   * array's name carries that hex after its first id.
   */
  public static final int ATTRS_01010034_0101057F_INDEX_0;
  public static final int ATTRS_0101011F_8_INDEX_2;
  public static final int ATTRS_0101000E_65_INDEX_20;
  public static final int ATTRS_7F0302BB_INDEX_1;
  public static final int ATTRS_01010034_42_INDEX_18;
  public static final int ATTRS_010100D4_21_INDEX_19;
  public static final int ATTRS_01010034_0101057F_INDEX_1;
  public static final int ATTRS_0101011F_8_INDEX_3;
  public static final int ATTRS_0101000E_65_INDEX_21;
  public static final int ATTRS_7F0302BB_INDEX_2;
  public static final int ATTRS_01010034_42_INDEX_19;
  public static final int ATTRS_010100D4_21_INDEX_20;
  public static final int ATTRS_01010034_0101057F_INDEX_2;
  public static final int ATTRS_0101011F_8_INDEX_4;
  public static final int ATTRS_0101000E_65_INDEX_22;
  public static final int ATTRS_01010034_42_INDEX_20;
  /**
   * ATTRS_7F030062_2 is {2130903138, 2130903139} and ATTRS_7F030062_1 is {2130903138}. Index 1 is
   * valid only on the two-entry array.
   */
  public static final int ATTRS_7F030062_2_INDEX_0;
  public static final int ATTRS_0101011F_8_INDEX_5;
  public static final int ATTRS_0101000E_65_INDEX_23;
  public static final int ATTRS_01010034_42_INDEX_21;
  public static final int ATTRS_7F030062_2_INDEX_1;
  /**
   * ATTRS_7F0300A8 has three entries: 2130903208, 2130903962 and 2130903982. The first is
   * 0x7F0300A8, which is one below the first entry of ATTRS_7F0300A9.
   */
  public static final int ATTRS_7F0300A8_INDEX_0;
  public static final int ATTRS_0101011F_8_INDEX_6;
  public static final int ATTRS_0101000E_65_INDEX_24;
  public static final int ATTRS_01010034_42_INDEX_22;
  public static final int ATTRS_7F0300A8_INDEX_1;
  /**
   * ATTRS_7F030336 holds 2130903862, 2130904025 and 2130904157. The index constants for it go up
   * to 2.
   */
  public static final int ATTRS_7F030336_INDEX_0;
  public static final int ATTRS_0101011F_8_INDEX_7;
  public static final int ATTRS_0101000E_65_INDEX_25;
  public static final int ATTRS_01010034_42_INDEX_23;
  public static final int ATTRS_7F0300A8_INDEX_2;
  public static final int ATTRS_7F030336_INDEX_1;
  public static final int ATTRS_0101000E_65_INDEX_26;
  public static final int ATTRS_01010034_42_INDEX_24;
  /**
   * The one-entry ATTRS_7F030062_1 takes only this index, which reads 2130903138.
   */
  public static final int ATTRS_7F030062_1_INDEX_0;
  public static final int ATTRS_7F030336_INDEX_2;
  public static final int ATTRS_0101000E_65_INDEX_27;
  public static final int ATTRS_01010034_42_INDEX_25;
  /**
   * Position 1 of ATTRS_0101020D holds 2130903401, the first id after its leading 16843277.
   */
  public static final int ATTRS_0101020D_INDEX_1;
  public static final int ATTRS_0101000E_65_INDEX_28;
  public static final int ATTRS_01010034_42_INDEX_26;
  /**
   * ATTRS_7F030265 holds 2130903653 and 2130903747, read through INDEX_0 and INDEX_1.
   */
  public static final int ATTRS_7F030265_INDEX_0;
  public static final int ATTRS_0101020D_INDEX_2;
  public static final int ATTRS_0101000E_65_INDEX_29;
  public static final int ATTRS_01010034_42_INDEX_27;
  public static final int ATTRS_7F030265_INDEX_1;
  public static final int ATTRS_0101020D_INDEX_3;
  public static final int ATTRS_0101000E_65_INDEX_30;
  public static final int ATTRS_01010034_42_INDEX_28;
  public static final int ATTRS_0101020D_INDEX_4;
  public static final int ATTRS_0101000E_65_INDEX_31;
  public static final int ATTRS_01010034_42_INDEX_29;
  public static final int ATTRS_0101020D_INDEX_6;
  public static final int ATTRS_0101000E_65_INDEX_32;
  /**
   * Array fields start here. Where the name ends in a decimal number, that number matches the
   * length for every such array checked: this one has 29 entries and ATTRS_7F03004D_6 has 6. The
   * number tells apart arrays that share a first id. final fixes only the reference, so every
   * reader shares one array object, and a write to an element is seen by all readers.
   */
  public static final int[] ATTRS_7F03004D_29;
  /**
   * A one-entry array holding 16842931 (0x010100B3). ATTRS_010100B3_7, _4 and _34 start with the
   * same id.
   */
  public static final int[] ATTRS_010100B3_1;
  public static final int[] ATTRS_0101013F_1;
  /**
   * The array has zero length. A loop over it runs zero times, and any index read throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] ATTRS_EMPTY;
  public static final int[] ATTRS_7F03004D_6;
  public static final int[] ATTRS_7F0301B0;
  public static final int[] ATTRS_010100F2;
  /**
   * ATTRS_0101011C and ATTRS_0101011C_SECOND are built from identical literals but are two
   * allocations. == between them is false, while java.util.Arrays.equals returns true.
   */
  public static final int[] ATTRS_0101011C;
  /**
   * The second part of this name is the hex of the second entry: 16843161 is 0x01010199. The array
   * holds just those two ids, 16842960 and 16843161.
   */
  public static final int[] ATTRS_010100D0_01010199;
  public static final int[] ATTRS_01010199_4;
  /**
   * An 8-entry array starting with 16842964. It shares that first id with ATTRS_010100D4_21 and
   * _3, but the rest of its entries differ.
   */
  public static final int[] ATTRS_010100D4_8;
  public static final int[] ATTRS_7F0303C8;
  public static final int[] ATTRS_7F0302BB;
  public static final int[] ATTRS_01010119;
  public static final int[] ATTRS_01010142;
  public static final int[] ATTRS_01010034_7;
  public static final int[] ATTRS_01010034_22;
  public static final int[] ATTRS_01010057;
  public static final int[] ATTRS_7F03004E;
  public static final int[] ATTRS_01010139;
  public static final int[] ATTRS_7F030056_12;
  public static final int[] ATTRS_01010140;
  /**
   * Target of the ATTRS_0101011F_19_INDEX_* constants, which reach positions 0 to 17 of its 19
   * entries.
   */
  public static final int[] ATTRS_0101011F_19;
  public static final int[] ATTRS_7F030037;
  public static final int[] ATTRS_0101013F_13;
  /**
   * Target of the ATTRS_01010034_42_INDEX_* constants. 16842804 (0x01010034) also starts
   * ATTRS_01010034_7, _22 and _8.
   */
  public static final int[] ATTRS_01010034_42;
  public static final int[] ATTRS_7F0300A9;
  public static final int[] ATTRS_7F030247;
  public static final int[] ATTRS_7F0300CF;
  public static final int[] ATTRS_7F0300D0;
  public static final int[] ATTRS_7F0300DE;
  public static final int[] ATTRS_7F03027D;
  public static final int[] ATTRS_010101A5_5;
  public static final int[] ATTRS_01010107;
  /**
   * ATTRS_010100C4_123, _114 and _121 all start with 16842948 (0x010100C4, which is 16842752 plus
   * 196). The 123-entry array was counted and matches its suffix.
   */
  public static final int[] ATTRS_010100C4_123;
  public static final int[] ATTRS_010100C4_114;
  public static final int[] ATTRS_7F030116;
  public static final int[] ATTRS_010100C4_121;
  public static final int[] ATTRS_7F03026F;
  public static final int[] ATTRS_010100B3_7;
  public static final int[] ATTRS_7F030044;
  public static final int[] ATTRS_7F030042;
  public static final int[] ATTRS_7F030198;
  public static final int[] ATTRS_7F0300DD;
  /**
   * Two arrays share the first id 2130903138 and are told apart by their length suffix, 2 or 1.
   */
  public static final int[] ATTRS_7F030062_2;
  public static final int[] ATTRS_0101000E_17;
  public static final int[] ATTRS_7F030062_1;
  public static final int[] ATTRS_7F030265;
  public static final int[] ATTRS_7F0301EE;
  public static final int[] ATTRS_01010532;
  public static final int[] ATTRS_01010109;
  public static final int[] ATTRS_0101019D;
  public static final int[] ATTRS_010101A5_2;
  public static final int[] ATTRS_7F03003A;
  public static final int[] ATTRS_7F03034A;
  /**
   * ATTRS_0101031F_19 holds 19 entries. The two ATTRS_0101031F_7F03049x arrays instead carry the
   * hex of their last entry: 2130904221 is 0x7F03049D and 2130904220 is 0x7F03049C.
   */
  public static final int[] ATTRS_0101031F_19;
  public static final int[] ATTRS_0101031F_7F03049D;
  public static final int[] ATTRS_7F03015C;
  public static final int[] ATTRS_0101031F_7F03049C;
  public static final int[] ATTRS_7F0301FA;
  public static final int[] ATTRS_010100C4_75;
  public static final int[] ATTRS_010100AF_9;
  public static final int[] ATTRS_010100B3_4;
  public static final int[] ATTRS_7F030244;
  public static final int[] ATTRS_010102AC;
  public static final int[] ATTRS_7F03004F;
  public static final int[] ATTRS_7F0302D7;
  public static final int[] ATTRS_01010220;
  /**
   * Target of the ATTRS_010100D4_21_INDEX_* constants. INDEX_19 and INDEX_20 read its last two
   * entries, 2130904016 and 2130904017.
   */
  public static final int[] ATTRS_010100D4_21;
  public static final int[] ATTRS_7F0300A8;
  public static final int[] ATTRS_0101020D;
  public static final int[] ATTRS_010101B7;
  public static final int[] ATTRS_010101E5;
  public static final int[] ATTRS_7F03008F;
  public static final int[] ATTRS_7F03017A;
  /**
   * Holds the same two ids as ATTRS_7F03008F in its own array object. Its index constants have the
   * same values as that array's.
   */
  public static final int[] ATTRS_7F03008F_SECOND;
  public static final int[] ATTRS_7F03039D;
  public static final int[] ATTRS_010104B6;
  public static final int[] ATTRS_01010034_0101057F;
  public static final int[] ATTRS_7F0300D1;
  public static final int[] ATTRS_7F030336;
  public static final int[] ATTRS_0101000E_6;
  public static final int[] ATTRS_01010002_23;
  public static final int[] ATTRS_010100AE;
  public static final int[] ATTRS_7F03030F;
  public static final int[] ATTRS_7F03003B;
  public static final int[] ATTRS_7F030341;
  public static final int[] ATTRS_7F03003F;
  public static final int[] ATTRS_7F03016D;
  public static final int[] ATTRS_7F030404;
  public static final int[] ATTRS_01010155;
  public static final int[] ATTRS_7F030056_14;
  public static final int[] ATTRS_7F03021F;
  public static final int[] ATTRS_010100B3_34;
  public static final int[] ATTRS_7F0300CE;
  public static final int[] ATTRS_7F030045;
  public static final int[] ATTRS_01010176;
  public static final int[] ATTRS_7F0303C7;
  public static final int[] ATTRS_010100DC;
  public static final int[] ATTRS_7F0302F3;
  public static final int[] ATTRS_7F03030C;
  public static final int[] ATTRS_7F030349;
  public static final int[] ATTRS_010100C4_12;
  public static final int[] ATTRS_7F03024C;
  public static final int[] ATTRS_7F030069;
  public static final int[] ATTRS_010100DA;
  public static final int[] ATTRS_7F030129;
  public static final int[] ATTRS_7F03011E;
  public static final int[] ATTRS_0101000E_22;
  public static final int[] ATTRS_7F0303B1;
  public static final int[] ATTRS_0101011F_8;
  public static final int[] ATTRS_010100B2;
  public static final int[] ATTRS_010100D0_7F030115;
  public static final int[] ATTRS_0101011C_SECOND;
  public static final int[] ATTRS_01010199_1;
  public static final int[] ATTRS_7F030170;
  public static final int[] ATTRS_01010124;
  public static final int[] ATTRS_7F03048C;
  public static final int[] ATTRS_01010002_3;
  public static final int[] ATTRS_7F0303E6;
  public static final int[] ATTRS_01010095;
  public static final int[] ATTRS_7F030439;
  /**
   * Target of the ATTRS_0101000E_65_INDEX_* constants. Valid positions run from 0 to 64, and
   * INDEX_64 reads the last entry, 2130904031.
   */
  public static final int[] ATTRS_0101000E_65;
  public static final int[] ATTRS_01010034_7F0301A4;
  public static final int[] ATTRS_010100AF_30;
  public static final int[] ATTRS_01010034_8;
  public static final int[] ATTRS_01010320;
  public static final int[] ATTRS_010100D0_11;
  public static final int[] ATTRS_7F030115;
  /**
   * 16842752, the first entry, is 0x01010000, the lowest id among the arrays that begin with a
   * 0x0101 id.
   */
  public static final int[] ATTRS_01010000;
  public static final int[] ATTRS_010100D4_3;
  public static final int[] ATTRS_010100C4_1;
  /**
   * The last array field: a three-entry array {16842960, 16842994, 16842995}. Its first id matches
   * that of ATTRS_010100D0_11.
   */
  public static final int[] ATTRS_010100D0_3;

  static {
    // The static block assigns every index constant first and then builds the arrays. Nothing in
    // it reads another field, so reordering these statements changes no value. Java runs it once,
    // when the class is initialized, and a blank final left unassigned here would not compile.
    ATTRS_0101011F_19_INDEX_0 = 0;
    ATTRS_01010034_42_INDEX_30 = 30;
    ATTRS_0101020D_INDEX_7 = 7;
    ATTRS_0101000E_65_INDEX_33 = 33;
    ATTRS_0101011F_19_INDEX_1 = 1;
    ATTRS_01010034_42_INDEX_31 = 31;
    ATTRS_01010109_INDEX_0 = 0;
    ATTRS_0101020D_INDEX_8 = 8;
    ATTRS_0101000E_65_INDEX_34 = 34;
    ATTRS_0101011F_19_INDEX_2 = 2;
    ATTRS_01010034_42_INDEX_32 = 32;
    ATTRS_01010109_INDEX_1 = 1;
    ATTRS_0101020D_INDEX_9 = 9;
    ATTRS_0101000E_65_INDEX_35 = 35;
    ATTRS_0101011F_19_INDEX_3 = 3;
    ATTRS_01010034_42_INDEX_33 = 33;
    ATTRS_01010109_INDEX_2 = 2;
    ATTRS_01010095_INDEX_0 = 0;
    ATTRS_0101000E_65_INDEX_36 = 36;
    ATTRS_0101011F_19_INDEX_4 = 4;
    ATTRS_01010034_42_INDEX_34 = 34;
    ATTRS_010101B7_INDEX_0 = 0;
    ATTRS_01010095_INDEX_1 = 1;
    ATTRS_0101000E_65_INDEX_37 = 37;
    ATTRS_0101011F_19_INDEX_5 = 5;
    ATTRS_01010034_42_INDEX_35 = 35;
    ATTRS_010101B7_INDEX_1 = 1;
    ATTRS_01010095_INDEX_2 = 2;
    ATTRS_0101000E_65_INDEX_38 = 38;
    ATTRS_0101011F_19_INDEX_6 = 6;
    ATTRS_01010034_42_INDEX_36 = 36;
    ATTRS_010101B7_INDEX_2 = 2;
    ATTRS_01010095_INDEX_3 = 3;
    ATTRS_0101000E_65_INDEX_39 = 39;
    ATTRS_0101011F_19_INDEX_7 = 7;
    ATTRS_01010034_42_INDEX_37 = 37;
    ATTRS_010101B7_INDEX_3 = 3;
    ATTRS_01010095_INDEX_4 = 4;
    ATTRS_0101000E_65_INDEX_40 = 40;
    ATTRS_0101011F_19_INDEX_8 = 8;
    ATTRS_01010034_42_INDEX_39 = 39;
    ATTRS_010101B7_INDEX_4 = 4;
    ATTRS_01010095_INDEX_5 = 5;
    ATTRS_0101000E_65_INDEX_41 = 41;
    ATTRS_0101011F_19_INDEX_9 = 9;
    ATTRS_01010034_42_INDEX_40 = 40;
    ATTRS_010101B7_INDEX_5 = 5;
    ATTRS_01010095_INDEX_6 = 6;
    ATTRS_0101000E_65_INDEX_42 = 42;
    ATTRS_0101011F_19_INDEX_10 = 10;
    ATTRS_01010034_42_INDEX_41 = 41;
    ATTRS_010101B7_INDEX_6 = 6;
    ATTRS_01010095_INDEX_7 = 7;
    ATTRS_0101000E_65_INDEX_43 = 43;
    ATTRS_0101011F_19_INDEX_11 = 11;
    ATTRS_010101B7_INDEX_7 = 7;
    ATTRS_01010095_INDEX_8 = 8;
    ATTRS_0101000E_65_INDEX_44 = 44;
    ATTRS_0101011F_19_INDEX_12 = 12;
    ATTRS_7F0300A9_INDEX_0 = 0;
    ATTRS_010101B7_INDEX_8 = 8;
    ATTRS_01010095_INDEX_9 = 9;
    ATTRS_0101000E_65_INDEX_45 = 45;
    ATTRS_0101011F_19_INDEX_13 = 13;
    ATTRS_7F0300A9_INDEX_1 = 1;
    ATTRS_010101B7_INDEX_9 = 9;
    ATTRS_01010095_INDEX_10 = 10;
    ATTRS_0101000E_65_INDEX_46 = 46;
    ATTRS_0101011F_19_INDEX_14 = 14;
    ATTRS_7F0300A9_INDEX_2 = 2;
    ATTRS_7F0302F3_INDEX_0 = 0;
    ATTRS_01010095_INDEX_12 = 12;
    ATTRS_0101000E_65_INDEX_47 = 47;
    ATTRS_0101011F_19_INDEX_15 = 15;
    ATTRS_7F0300A9_INDEX_3 = 3;
    ATTRS_010101E5_INDEX_0 = 0;
    ATTRS_01010095_INDEX_14 = 14;
    ATTRS_0101000E_65_INDEX_48 = 48;
    ATTRS_0101011F_19_INDEX_16 = 16;
    ATTRS_7F0300A9_INDEX_4 = 4;
    ATTRS_010101E5_INDEX_1 = 1;
    ATTRS_0101000E_65_INDEX_49 = 49;
    ATTRS_0101011F_19_INDEX_17 = 17;
    ATTRS_7F0300A9_INDEX_5 = 5;
    ATTRS_010101E5_INDEX_2 = 2;
    ATTRS_7F030439_INDEX_0 = 0;
    ATTRS_0101000E_65_INDEX_50 = 50;
    ATTRS_7F0300A9_INDEX_6 = 6;
    ATTRS_010101E5_INDEX_3 = 3;
    ATTRS_0101000E_65_INDEX_51 = 51;
    ATTRS_010101E5_INDEX_4 = 4;
    ATTRS_0101000E_65_INDEX_0 = 0;
    ATTRS_0101000E_65_INDEX_52 = 52;
    ATTRS_0101013F_13_INDEX_3 = 3;
    ATTRS_010101E5_INDEX_5 = 5;
    ATTRS_7F030069_INDEX_0 = 0;
    ATTRS_0101000E_65_INDEX_1 = 1;
    ATTRS_0101000E_65_INDEX_53 = 53;
    ATTRS_7F0300CF_INDEX_0 = 0;
    ATTRS_01010220_INDEX_0 = 0;
    ATTRS_010101E5_INDEX_6 = 6;
    ATTRS_0101000E_65_INDEX_2 = 2;
    ATTRS_0101000E_65_INDEX_54 = 54;
    ATTRS_01010034_42_INDEX_0 = 0;
    ATTRS_7F0300CF_INDEX_1 = 1;
    ATTRS_010101E5_INDEX_10 = 10;
    ATTRS_0101000E_65_INDEX_3 = 3;
    ATTRS_0101000E_65_INDEX_57 = 57;
    ATTRS_01010034_42_INDEX_1 = 1;
    ATTRS_010100D4_21_INDEX_0 = 0;
    ATTRS_010101E5_INDEX_11 = 11;
    ATTRS_7F030129_INDEX_0 = 0;
    ATTRS_0101000E_65_INDEX_4 = 4;
    ATTRS_0101000E_65_INDEX_58 = 58;
    ATTRS_01010034_42_INDEX_2 = 2;
    ATTRS_7F0300D0_INDEX_0 = 0;
    ATTRS_010100D4_21_INDEX_1 = 1;
    ATTRS_7F030129_INDEX_1 = 1;
    ATTRS_0101000E_65_INDEX_5 = 5;
    ATTRS_0101000E_65_INDEX_59 = 59;
    ATTRS_01010034_42_INDEX_3 = 3;
    ATTRS_7F0300D0_INDEX_1 = 1;
    ATTRS_010100D4_21_INDEX_2 = 2;
    ATTRS_7F03008F_INDEX_0 = 0;
    ATTRS_7F030129_INDEX_2 = 2;
    ATTRS_0101000E_65_INDEX_6 = 6;
    ATTRS_0101000E_65_INDEX_60 = 60;
    ATTRS_01010034_42_INDEX_4 = 4;
    ATTRS_7F0300D0_INDEX_2 = 2;
    ATTRS_010100D4_21_INDEX_3 = 3;
    ATTRS_7F03008F_INDEX_1 = 1;
    ATTRS_7F030129_INDEX_3 = 3;
    ATTRS_0101000E_65_INDEX_7 = 7;
    ATTRS_0101000E_65_INDEX_61 = 61;
    ATTRS_01010034_42_INDEX_5 = 5;
    ATTRS_010100D4_21_INDEX_4 = 4;
    ATTRS_7F030129_INDEX_4 = 4;
    ATTRS_0101000E_65_INDEX_8 = 8;
    ATTRS_0101000E_65_INDEX_62 = 62;
    ATTRS_01010034_42_INDEX_6 = 6;
    ATTRS_010100D4_21_INDEX_5 = 5;
    ATTRS_7F030129_INDEX_5 = 5;
    ATTRS_0101000E_65_INDEX_9 = 9;
    ATTRS_0101000E_65_INDEX_63 = 63;
    ATTRS_01010034_42_INDEX_7 = 7;
    ATTRS_010100D4_21_INDEX_6 = 6;
    ATTRS_7F03008F_SECOND_INDEX_0 = 0;
    ATTRS_7F030129_INDEX_6 = 6;
    ATTRS_0101000E_65_INDEX_10 = 10;
    ATTRS_0101000E_65_INDEX_64 = 64;
    ATTRS_01010034_42_INDEX_8 = 8;
    ATTRS_010100D4_21_INDEX_7 = 7;
    ATTRS_7F03008F_SECOND_INDEX_1 = 1;
    ATTRS_7F030129_INDEX_7 = 7;
    ATTRS_0101000E_65_INDEX_11 = 11;
    ATTRS_01010034_42_INDEX_9 = 9;
    ATTRS_010100D4_21_INDEX_8 = 8;
    ATTRS_7F030129_INDEX_8 = 8;
    ATTRS_0101000E_65_INDEX_12 = 12;
    ATTRS_01010034_7F0301A4_INDEX_0 = 0;
    ATTRS_01010034_42_INDEX_10 = 10;
    ATTRS_010100D4_21_INDEX_9 = 9;
    ATTRS_7F03039D_INDEX_0 = 0;
    ATTRS_7F030129_INDEX_9 = 9;
    ATTRS_0101000E_65_INDEX_13 = 13;
    ATTRS_01010034_7F0301A4_INDEX_1 = 1;
    ATTRS_01010034_42_INDEX_11 = 11;
    ATTRS_010100D4_21_INDEX_10 = 10;
    ATTRS_7F03039D_INDEX_1 = 1;
    ATTRS_0101000E_65_INDEX_14 = 14;
    ATTRS_01010034_7F0301A4_INDEX_2 = 2;
    ATTRS_01010034_42_INDEX_12 = 12;
    ATTRS_010100D4_21_INDEX_11 = 11;
    ATTRS_0101000E_65_INDEX_15 = 15;
    ATTRS_01010034_42_INDEX_13 = 13;
    ATTRS_010100D4_21_INDEX_12 = 12;
    ATTRS_010104B6_INDEX_0 = 0;
    ATTRS_0101000E_65_INDEX_16 = 16;
    ATTRS_01010034_42_INDEX_14 = 14;
    ATTRS_010100D4_21_INDEX_13 = 13;
    ATTRS_010104B6_INDEX_1 = 1;
    ATTRS_0101000E_65_INDEX_17 = 17;
    ATTRS_01010034_42_INDEX_15 = 15;
    ATTRS_010100D4_21_INDEX_14 = 14;
    ATTRS_010104B6_INDEX_2 = 2;
    ATTRS_0101011F_8_INDEX_0 = 0;
    ATTRS_0101000E_65_INDEX_18 = 18;
    ATTRS_01010034_42_INDEX_16 = 16;
    ATTRS_010100D4_21_INDEX_15 = 15;
    ATTRS_0101011F_8_INDEX_1 = 1;
    ATTRS_0101000E_65_INDEX_19 = 19;
    ATTRS_7F0302BB_INDEX_0 = 0;
    ATTRS_01010034_42_INDEX_17 = 17;
    ATTRS_010100D4_21_INDEX_16 = 16;
    ATTRS_01010034_0101057F_INDEX_0 = 0;
    ATTRS_0101011F_8_INDEX_2 = 2;
    ATTRS_0101000E_65_INDEX_20 = 20;
    ATTRS_7F0302BB_INDEX_1 = 1;
    ATTRS_01010034_42_INDEX_18 = 18;
    ATTRS_010100D4_21_INDEX_19 = 19;
    ATTRS_01010034_0101057F_INDEX_1 = 1;
    ATTRS_0101011F_8_INDEX_3 = 3;
    ATTRS_0101000E_65_INDEX_21 = 21;
    ATTRS_7F0302BB_INDEX_2 = 2;
    ATTRS_01010034_42_INDEX_19 = 19;
    ATTRS_010100D4_21_INDEX_20 = 20;
    ATTRS_01010034_0101057F_INDEX_2 = 2;
    ATTRS_0101011F_8_INDEX_4 = 4;
    ATTRS_0101000E_65_INDEX_22 = 22;
    ATTRS_01010034_42_INDEX_20 = 20;
    ATTRS_7F030062_2_INDEX_0 = 0;
    ATTRS_0101011F_8_INDEX_5 = 5;
    ATTRS_0101000E_65_INDEX_23 = 23;
    ATTRS_01010034_42_INDEX_21 = 21;
    ATTRS_7F030062_2_INDEX_1 = 1;
    ATTRS_7F0300A8_INDEX_0 = 0;
    ATTRS_0101011F_8_INDEX_6 = 6;
    ATTRS_0101000E_65_INDEX_24 = 24;
    ATTRS_01010034_42_INDEX_22 = 22;
    ATTRS_7F0300A8_INDEX_1 = 1;
    ATTRS_7F030336_INDEX_0 = 0;
    ATTRS_0101011F_8_INDEX_7 = 7;
    ATTRS_0101000E_65_INDEX_25 = 25;
    ATTRS_01010034_42_INDEX_23 = 23;
    ATTRS_7F0300A8_INDEX_2 = 2;
    ATTRS_7F030336_INDEX_1 = 1;
    ATTRS_0101000E_65_INDEX_26 = 26;
    ATTRS_01010034_42_INDEX_24 = 24;
    ATTRS_7F030062_1_INDEX_0 = 0;
    ATTRS_7F030336_INDEX_2 = 2;
    ATTRS_0101000E_65_INDEX_27 = 27;
    ATTRS_01010034_42_INDEX_25 = 25;
    ATTRS_0101020D_INDEX_1 = 1;
    ATTRS_0101000E_65_INDEX_28 = 28;
    ATTRS_01010034_42_INDEX_26 = 26;
    ATTRS_7F030265_INDEX_0 = 0;
    ATTRS_0101020D_INDEX_2 = 2;
    ATTRS_0101000E_65_INDEX_29 = 29;
    ATTRS_01010034_42_INDEX_27 = 27;
    ATTRS_7F030265_INDEX_1 = 1;
    ATTRS_0101020D_INDEX_3 = 3;
    ATTRS_0101000E_65_INDEX_30 = 30;
    ATTRS_01010034_42_INDEX_28 = 28;
    ATTRS_0101020D_INDEX_4 = 4;
    ATTRS_0101000E_65_INDEX_31 = 31;
    ATTRS_01010034_42_INDEX_29 = 29;
    ATTRS_0101020D_INDEX_6 = 6;
    ATTRS_0101000E_65_INDEX_32 = 32;
    // 2130903117 is 0x7F03004D (2130903040 plus 77). This array and ATTRS_7F03004D_6 share their
    // first two ids, 2130903117 and 2130903124, and then diverge: 2130903125 here against
    // 2130903258 there.
    ATTRS_7F03004D_29 = new int[]{2130903117, 2130903124, 2130903125, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324,
            2130903325, 2130903395, 2130903416, 2130903417, 2130903448, 2130903584, 2130903591, 2130903597,
            2130903598, 2130903602, 2130903621, 2130903642, 2130903764, 2130903863, 2130903916, 2130903923,
            2130903924, 2130904024, 2130904028, 2130904156, 2130904169};
    ATTRS_010100B3_1 = new int[]{16842931};
    ATTRS_0101013F_1 = new int[]{16843071};
    // A fresh zero-length array, so this field is a separate object from any other empty array.
    ATTRS_EMPTY = new int[0];
    ATTRS_7F03004D_6 = new int[]{2130903117, 2130903124, 2130903258, 2130903584, 2130904028, 2130904169};
    ATTRS_7F0301B0 = new int[]{2130903472, 2130903627};
    ATTRS_010100F2 = new int[]{16842994, 2130903178, 2130903179, 2130903753, 2130903754, 2130903858, 2130903978, 2130903980};
    // Same literals as ATTRS_0101011C_SECOND below. Each new int[] creates a distinct array.
    ATTRS_0101011C = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    ATTRS_010100D0_01010199 = new int[]{16842960, 16843161};
    ATTRS_01010199_4 = new int[]{16843161, 16843849, 16843850, 16843851};
    ATTRS_010100D4_8 = new int[]{16842964, 16843919, 16844096, 2130903448, 2130903473, 2130903743, 2130903744, 2130904014};
    ATTRS_7F0303C8 = new int[]{2130904008, 2130904009, 2130904011, 2130904012};
    ATTRS_7F0302BB = new int[]{2130903739, 2130903740, 2130903741};
    ATTRS_01010119 = new int[]{16843033, 2130903998, 2130904154, 2130904155};
    ATTRS_01010142 = new int[]{16843074, 2130904150, 2130904151, 2130904152};
    ATTRS_01010034_7 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    ATTRS_01010034_22 = new int[]{16842804, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115, 2130903429, 2130903430,
            2130903431, 2130903432, 2130903434, 2130903435, 2130903436, 2130903437, 2130903452, 2130903502,
            2130903533, 2130903542, 2130903668, 2130903746, 2130904071, 2130904126};
    ATTRS_01010057 = new int[]{16842839, 16842926, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903056,
            2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903065,
            2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073,
            2130903074, 2130903075, 2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903081,
            2130903082, 2130903083, 2130903087, 2130903091, 2130903092, 2130903093, 2130903094, 2130903110,
            2130903153, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903181, 2130903182,
            2130903207, 2130903216, 2130903271, 2130903272, 2130903273, 2130903275, 2130903276, 2130903277,
            2130903278, 2130903295, 2130903297, 2130903308, 2130903335, 2130903413, 2130903414, 2130903415,
            2130903419, 2130903424, 2130903441, 2130903442, 2130903445, 2130903446, 2130903447, 2130903597,
            2130903615, 2130903749, 2130903750, 2130903751, 2130903752, 2130903755, 2130903756, 2130903757,
            2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903889, 2130903890,
            2130903891, 2130903915, 2130903917, 2130903931, 2130903933, 2130903934, 2130903935, 2130903958,
            2130903959, 2130903960, 2130903961, 2130903990, 2130903991, 2130904036, 2130904094, 2130904096,
            2130904097, 2130904098, 2130904100, 2130904101, 2130904102, 2130904103, 2130904114, 2130904115,
            2130904171, 2130904172, 2130904174, 2130904175, 2130904208, 2130904222, 2130904223, 2130904224,
            2130904225, 2130904226, 2130904227, 2130904228, 2130904229, 2130904230, 2130904231};
    ATTRS_7F03004E = new int[]{2130903118, 2130903128, 2130903129, 2130903131, 2130903132, 2130903133, 2130903599, 2130903600,
            2130903807, 2130903870, 2130904206, 2130904207};
    ATTRS_01010139 = new int[]{16843065, 2130903589, 2130903622, 2130903819, 2130903971, 2130903973, 2130904183, 2130904186,
            2130904188};
    ATTRS_7F030056_12 = new int[]{2130903126, 2130903448, 2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903592,
            2130903862, 2130903882, 2130903884, 2130903885};
    ATTRS_01010140 = new int[]{16843072, 2130903636};
    // Positions 13 to 16 hold 2130903882, 2130903884, 2130903885 and 2130903888, the same four ids
    // that make up ATTRS_7F03034A. Those positions are reached through ATTRS_0101011F_19_INDEX_13
    // to _16.
    ATTRS_0101011F_19 = new int[]{16843039, 16843040, 16843840, 2130903126, 2130903140, 2130903141, 2130903142, 2130903143,
            2130903144, 2130903146, 2130903147, 2130903148, 2130903578, 2130903882, 2130903884, 2130903885,
            2130903888, 2130903965, 2130903968};
    ATTRS_7F030037 = new int[]{2130903095};
    ATTRS_0101013F_13 = new int[]{16843071, 16843072, 2130903185, 2130903186, 2130903187, 2130903189, 2130903190, 2130903191,
            2130903326, 2130903327, 2130903329, 2130903330, 2130903332};
    // Entries run in ascending order: seven ids below 16843300 come first, followed by ids from
    // 2130903210 upward. Position 37 holds 2130903965.
    ATTRS_01010034_42 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903210, 2130903211,
            2130903214, 2130903215, 2130903217, 2130903218, 2130903219, 2130903221, 2130903222, 2130903223,
            2130903224, 2130903225, 2130903226, 2130903227, 2130903232, 2130903233, 2130903234, 2130903236,
            2130903251, 2130903252, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257, 2130903462,
            2130903590, 2130903603, 2130903607, 2130903946, 2130903965, 2130903968, 2130903975, 2130904116,
            2130904131};
    ATTRS_7F0300A9 = new int[]{2130903209, 2130903228, 2130903229, 2130903230, 2130903962, 2130903981, 2130903982};
    ATTRS_7F030247 = new int[]{2130903623, 2130903625, 2130903626};
    ATTRS_7F0300CF = new int[]{2130903247, 2130903250};
    ATTRS_7F0300D0 = new int[]{2130903248, 2130903795, 2130903963};
    ATTRS_7F0300DE = new int[]{2130903262, 2130903263, 2130903264, 2130903333, 2130903475, 2130903476, 2130903477, 2130903478,
            2130903479, 2130903480, 2130903481, 2130903482, 2130903489, 2130903544, 2130903810, 2130903953,
            2130903955, 2130904015, 2130904156, 2130904158, 2130904159, 2130904166, 2130904170};
    ATTRS_7F03027D = new int[]{2130903677, 2130903678};
    ATTRS_010101A5_5 = new int[]{16843173, 16843551, 16844359, 2130903096, 2130903664};
    ATTRS_01010107 = new int[]{16843015, 2130903176, 2130903183, 2130903184};
    ATTRS_010100C4_123 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903099, 2130903100,
            2130903135, 2130903136, 2130903137, 2130903203, 2130903315, 2130903316, 2130903428, 2130903513,
            2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521,
            2130903522, 2130903523, 2130903524, 2130903525, 2130903527, 2130903528, 2130903529, 2130903530,
            2130903531, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685,
            2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693,
            2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701,
            2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709,
            2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717,
            2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903726,
            2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734,
            2130903737, 2130903742, 2130903852, 2130903853, 2130903897, 2130903904, 2130903909, 2130903925,
            2130903926, 2130903927, 2130904191, 2130904193, 2130904195, 2130904213};
    ATTRS_010100C4_114 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903135, 2130903136, 2130903137,
            2130903203, 2130903240, 2130903241, 2130903242, 2130903243, 2130903244, 2130903312, 2130903315,
            2130903316, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519,
            2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903527, 2130903528,
            2130903529, 2130903530, 2130903531, 2130903671, 2130903679, 2130903680, 2130903681, 2130903682,
            2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690,
            2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698,
            2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706,
            2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714,
            2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722,
            2130903723, 2130903724, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731,
            2130903732, 2130903733, 2130903734, 2130903737, 2130903738, 2130903742};
    ATTRS_7F030116 = new int[]{2130903318, 2130903908};
    // Contains 2130903040, which is exactly 0x7F030000, at position 29, just after the 29 ids that
    // begin with 0x0101.
    ATTRS_010100C4_121 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903040, 2130903099, 2130903100, 2130903135, 2130903136, 2130903137, 2130903203, 2130903315,
            2130903316, 2130903411, 2130903428, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517,
            2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525,
            2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903679, 2130903680, 2130903681,
            2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689,
            2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903698,
            2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706,
            2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714,
            2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903721, 2130903722, 2130903723,
            2130903724, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732,
            2130903733, 2130903734, 2130903737, 2130903742, 2130903852, 2130903853, 2130903897, 2130903904,
            2130903909, 2130903927, 2130904193, 2130904195};
    ATTRS_7F03026F = new int[]{2130903663, 2130904013};
    ATTRS_010100B3_7 = new int[]{16842931, 2130903674, 2130903675, 2130903676, 2130903725, 2130903735, 2130903736};
    ATTRS_7F030044 = new int[]{2130903108, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130903396,
            2130903397, 2130903398, 2130903816};
    ATTRS_7F030042 = new int[]{2130903106, 2130903107, 2130903134, 2130903270, 2130903433, 2130903547, 2130903989, 2130904138};
    ATTRS_7F030198 = new int[]{2130903448};
    ATTRS_7F0300DD = new int[]{2130903261, 2130903448, 2130903483, 2130903590, 2130903975, 2130903979};
    ATTRS_7F030062_2 = new int[]{2130903138, 2130903139};
    ATTRS_0101000E_17 = new int[]{16842766, 2130903126, 2130903127, 2130903152, 2130903448, 2130903462, 2130903495, 2130903496,
            2130903590, 2130903601, 2130903809, 2130903922, 2130903946, 2130903965, 2130903968, 2130903975,
            2130904203};
    ATTRS_7F030062_1 = new int[]{2130903138};
    ATTRS_7F030265 = new int[]{2130903653, 2130903747};
    ATTRS_7F0301EE = new int[]{2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540};
    ATTRS_01010532 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903532, 2130903541, 2130903542, 2130903543,
            2130904200};
    ATTRS_01010109 = new int[]{16843017, 16843264, 2130903545};
    ATTRS_0101019D = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    ATTRS_010101A5_2 = new int[]{16843173, 16844052};
    ATTRS_7F03003A = new int[]{2130903098, 2130903149, 2130903170, 2130903334, 2130903386, 2130903616, 2130903617, 2130903618,
            2130903619, 2130903880, 2130903948, 2130903949, 2130903950, 2130904215};
    ATTRS_7F03034A = new int[]{2130903882, 2130903884, 2130903885, 2130903888};
    ATTRS_0101031F_19 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903388, 2130903546, 2130903852, 2130903854, 2130904191, 2130904193,
            2130904195};
    // This array and the next similar one share every entry from 16843551 through 2130904220
    // except their ends. One runs from 2130904217 to 2130904221, the other from 2130904216 to
    // 2130904220, which is why each name ends in its last id.
    ATTRS_0101031F_7F03049D = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903388, 2130903546, 2130903852, 2130903854, 2130904193, 2130904195, 2130904217,
            2130904218, 2130904219, 2130904220, 2130904221};
    ATTRS_7F03015C = new int[]{2130903388, 2130903428, 2130903546, 2130903661, 2130903854, 2130903897, 2130903899, 2130903900,
            2130903901, 2130903902, 2130903983, 2130904193};
    ATTRS_0101031F_7F03049C = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903388, 2130903546, 2130903852, 2130903854, 2130904193, 2130904195, 2130904216,
            2130904217, 2130904218, 2130904219, 2130904220};
    ATTRS_7F0301FA = new int[]{2130903546, 2130903854, 2130903855, 2130903856, 2130903872, 2130903874, 2130903875, 2130904197,
            2130904198, 2130904199, 2130904210, 2130904211, 2130904212};
    ATTRS_010100C4_75 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903135, 2130903136, 2130903137, 2130903203, 2130903315, 2130903316, 2130903679, 2130903680,
            2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688,
            2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696,
            2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704,
            2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712,
            2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721,
            2130903722, 2130903723, 2130903724, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730,
            2130903731, 2130903732, 2130903733, 2130903734, 2130903737, 2130903742, 2130903808, 2130903812,
            2130903818, 2130903822};
    ATTRS_010100AF_9 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903417, 2130903422, 2130903813, 2130903974};
    ATTRS_010100B3_4 = new int[]{16842931, 16842996, 16842997, 16843137};
    ATTRS_7F030244 = new int[]{2130903620, 2130903624};
    ATTRS_010102AC = new int[]{16843436, 16843437};
    ATTRS_7F03004F = new int[]{2130903119, 2130903120, 2130903121, 2130903122};
    ATTRS_7F0302D7 = new int[]{2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772};
    ATTRS_01010220 = new int[]{16843296};
    // Counted by source rows of 9, 8 and 4: positions 0 to 8, 9 to 16, and 17 to 20. 2130904016
    // therefore sits at position 19.
    ATTRS_010100D4_21 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903126, 2130903127, 2130903342,
            2130903448, 2130903602, 2130903604, 2130903605, 2130903606, 2130903608, 2130903609, 2130903946,
            2130903965, 2130903968, 2130904016, 2130904017};
    ATTRS_7F0300A8 = new int[]{2130903208, 2130903962, 2130903982};
    ATTRS_0101020D = new int[]{16843277, 2130903401, 2130903402, 2130903403, 2130903404, 2130903868, 2130903932, 2130904232,
            2130904233, 2130904234};
    ATTRS_010101B7 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903634, 2130903646, 2130903647, 2130903654,
            2130903655, 2130903659};
    // Position 10 holds 2130904016 and position 11 holds 2130904017, the same pair found at
    // positions 19 and 20 of ATTRS_010100D4_21.
    ATTRS_010101E5 = new int[]{16843237, 2130903188, 2130903210, 2130903212, 2130903213, 2130903214, 2130903946, 2130903965,
            2130903968, 2130904010, 2130904016, 2130904017};
    ATTRS_7F03008F = new int[]{2130903183, 2130904204};
    ATTRS_7F03017A = new int[]{2130903418, 2130903420, 2130903421, 2130903423};
    // Identical literals to ATTRS_7F03008F two lines up, allocated again as its own array.
    ATTRS_7F03008F_SECOND = new int[]{2130903183, 2130904204};
    ATTRS_7F03039D = new int[]{2130903965, 2130903968};
    ATTRS_010104B6 = new int[]{16843958, 16844159, 2130903746};
    // Shares its last two entries with ATTRS_010104B6 on the line above, while its first entry,
    // 16842804, differs.
    ATTRS_01010034_0101057F = new int[]{16842804, 16844159, 2130903746};
    ATTRS_7F0300D1 = new int[]{2130903249, 2130903662};
    ATTRS_7F030336 = new int[]{2130903862, 2130904025, 2130904157};
    ATTRS_0101000E_6 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    ATTRS_01010002_23 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903064, 2130903084, 2130903086, 2130903097, 2130903319,
            2130903608, 2130903609, 2130903871, 2130903972, 2130904177};
    ATTRS_010100AE = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903921, 2130904018};
    ATTRS_7F03030F = new int[]{2130903823, 2130903824, 2130903825, 2130903826, 2130903827, 2130903828};
    ATTRS_7F03003B = new int[]{2130903099, 2130903100, 2130903428, 2130903851, 2130903853, 2130903897, 2130903925, 2130903926,
            2130903927, 2130904193};
    ATTRS_7F030341 = new int[]{2130903873, 2130903876};
    ATTRS_7F03003F = new int[]{2130903103, 2130903387, 2130903671, 2130903829, 2130903852, 2130903976};
    ATTRS_7F03016D = new int[]{2130903405, 2130903672};
    ATTRS_7F030404 = new int[]{2130904068, 2130904069, 2130904070};
    ATTRS_01010155 = new int[]{16843093, 16843097, 16843173, 2130903766, 2130903965};
    ATTRS_7F030056_14 = new int[]{2130903126, 2130903448, 2130903632, 2130903633, 2130903638, 2130903639, 2130903643, 2130903644,
            2130903645, 2130903657, 2130903658, 2130903659, 2130903667, 2130903814};
    ATTRS_7F03021F = new int[]{2130903583, 2130903641, 2130903815};
    ATTRS_010100B3_34 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903155, 2130903420, 2130903421, 2130903439,
            2130903448, 2130903583, 2130903633, 2130903635, 2130903637, 2130903638, 2130903639, 2130903640,
            2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903656,
            2130903659, 2130903660, 2130903814, 2130903965, 2130903968, 2130904019, 2130904020, 2130904021,
            2130904022, 2130904178};
    ATTRS_7F0300CE = new int[]{2130903246, 2130904066};
    ATTRS_7F030045 = new int[]{2130903109, 2130903425, 2130903426, 2130903427, 2130903745, 2130903804, 2130903811, 2130903857,
            2130903866, 2130903878, 2130903947, 2130903993, 2130903994, 2130903995, 2130903996, 2130903997,
            2130904179, 2130904180, 2130904181};
    ATTRS_01010176 = new int[]{16843126, 16843465, 2130903879};
    ATTRS_7F0303C7 = new int[]{2130904007};
    ATTRS_010100DC = new int[]{16842972, 16843551, 2130903713, 2130903852, 2130904213};
    ATTRS_7F0302F3 = new int[]{2130903795};
    ATTRS_7F03030C = new int[]{2130903820, 2130904205};
    ATTRS_7F030349 = new int[]{2130903881, 2130903887};
    ATTRS_010100C4_12 = new int[]{16842948, 16842987, 16842993, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501,
            2130903673, 2130903945, 2130903988, 2130903999};
    ATTRS_7F03024C = new int[]{2130903628};
    ATTRS_7F030069 = new int[]{2130903145};
    ATTRS_010100DA = new int[]{16842970, 16843039, 16843296, 16843364, 2130903251, 2130903311, 2130903407, 2130903579,
            2130903610, 2130903670, 2130903928, 2130903929, 2130903956, 2130903957, 2130904023, 2130904032,
            2130904214};
    ATTRS_7F030129 = new int[]{2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903343, 2130903344, 2130903345,
            2130903346, 2130903347};
    ATTRS_7F03011E = new int[]{2130903326, 2130903327, 2130903328, 2130903329, 2130903330, 2130903331, 2130903332, 2130903965,
            2130903968, 2130904016, 2130904017};
    ATTRS_0101000E_22 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903581, 2130903582, 2130903665, 2130903666,
            2130904139, 2130904140, 2130904141, 2130904142, 2130904143, 2130904147, 2130904148, 2130904149,
            2130904153, 2130904183, 2130904184, 2130904185, 2130904187};
    ATTRS_7F0303B1 = new int[]{2130903985, 2130903986, 2130903987};
    ATTRS_0101011F_8 = new int[]{16843039, 2130903085, 2130903101, 2130903123, 2130903126, 2130903127, 2130903448, 2130903805};
    ATTRS_010100B2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903916};
    ATTRS_010100D0_7F030115 = new int[]{16842960, 2130903317};
    ATTRS_0101011C_SECOND = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    ATTRS_01010199_1 = new int[]{16843161};
    ATTRS_7F030170 = new int[]{2130903408};
    ATTRS_01010124 = new int[]{16843044, 16843045, 16843074, 2130903977, 2130903992, 2130904034, 2130904035, 2130904037,
            2130904144, 2130904145, 2130904146, 2130904182, 2130904189, 2130904190};
    ATTRS_7F03048C = new int[]{2130904204};
    ATTRS_01010002_3 = new int[]{16842754, 16842994, 16843087};
    ATTRS_7F0303E6 = new int[]{2130904038, 2130904039, 2130904040, 2130904041, 2130904042, 2130904043, 2130904044, 2130904045,
            2130904046, 2130904047, 2130904048, 2130904049, 2130904050, 2130904051, 2130904052, 2130904053,
            2130904054, 2130904055, 2130904056, 2130904057, 2130904058, 2130904059, 2130904061, 2130904063,
            2130904064, 2130904065};
    // Sixteen entries. Position 12 holds 2130903533 and position 14 holds 2130904071, each reached
    // through the matching ATTRS_01010095_INDEX_* constant.
    ATTRS_01010095 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903533, 2130903542, 2130904071, 2130904126};
    ATTRS_7F030439 = new int[]{2130904121};
    // Positions 55 and 56 hold 2130903965 and 2130903968, the same ids as ATTRS_7F03039D. Position
    // 64 holds 2130904031.
    ATTRS_0101000E_65 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130903159, 2130903160, 2130903161, 2130903162,
            2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903348,
            2130903349, 2130903350, 2130903351, 2130903352, 2130903353, 2130903454, 2130903455, 2130903456,
            2130903457, 2130903458, 2130903459, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468,
            2130903469, 2130903470, 2130903474, 2130903585, 2130903586, 2130903587, 2130903588, 2130903593,
            2130903594, 2130903595, 2130903596, 2130903892, 2130903893, 2130903894, 2130903895, 2130903896,
            2130903905, 2130903906, 2130903907, 2130903918, 2130903919, 2130903920, 2130903965, 2130903968,
            2130904002, 2130904003, 2130904004, 2130904005, 2130904006, 2130904029, 2130904030, 2130904031};
    // Three entries. The second, 2130903460, is the hex suffix in the name, and INDEX_2 reads
    // 2130903461.
    ATTRS_01010034_7F0301A4 = new int[]{16842804, 2130903460, 2130903461};
    ATTRS_010100AF_30 = new int[]{16842927, 16843072, 2130903177, 2130903259, 2130903260, 2130903320, 2130903321, 2130903322,
            2130903323, 2130903324, 2130903325, 2130903764, 2130903765, 2130903806, 2130903814, 2130903860,
            2130903861, 2130903916, 2130904024, 2130904026, 2130904027, 2130904156, 2130904160, 2130904161,
            2130904162, 2130904163, 2130904164, 2130904165, 2130904167, 2130904168};
    ATTRS_01010034_8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903126};
    ATTRS_01010320 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130904191};
    ATTRS_010100D0_11 = new int[]{16842960, 2130903116, 2130903313, 2130903314, 2130903443, 2130903672, 2130903849, 2130903897,
            2130904000, 2130904192, 2130904194};
    ATTRS_7F030115 = new int[]{2130903317, 2130903941, 2130903942, 2130903943, 2130903944};
    ATTRS_01010000 = new int[]{16842752, 16842970, 2130903883, 2130903886, 2130904136};
    ATTRS_010100D4_3 = new int[]{16842964, 2130903126, 2130903127};
    ATTRS_010100C4_1 = new int[]{16842948};
    // The final assignment. Once it completes, class initialization is done and every field holds
    // its value.
    ATTRS_010100D0_3 = new int[]{16842960, 16842994, 16842995};
  }
}
