/*
 * Holds fixed tables of int attribute ids, plus plain int index constants for picking single slots
 * out of those tables. The class contains static data only and no logic. A caller takes an array
 * and reads one element with an INDEX constant, so each constant means something only next to the
 * array it was made for, and nothing here records that pairing. Every array lists its ids in
 * strictly ascending order, which puts all 0x0101xxxx ids before the 0x7F03xxxx ones. Several
 * arrays repeat runs of ids from others or are exact copies, and _A, _B suffixes separate arrays
 * whose first id is the same.
 */
package unnamed;

/**
 * Attribute id arrays and index constants into them. Array names carry the
 * hex id of their first attribute, index names carry their value.
 */
public final class ResourceIds {

	/**
	 * Every INDEX field is a compile-time constant, so Java copies its value into each class that
	 * reads it, and a changed value reaches callers only after they are recompiled as well. Letter
	 * suffixes separate constants of equal value, as INDEX_12_A through INDEX_12_D are all 12.
	 */
	public static final int INDEX_12_A = 12;
	public static final int INDEX_3_A = 3;
	/**
	 * Only six arrays here hold more than 58 ids: ATTRS_01010057 (127), ATTRS_010100C4_A (109),
	 * ATTRS_010100C4_B (90), ATTRS_010100C4_C (111), ATTRS_010100C4_D (67) and ATTRS_0101000E_D
	 * (63). Used on any other array, 58 throws ArrayIndexOutOfBoundsException, and the same six
	 * arrays are the only ones long enough for INDEX_59 through INDEX_62.
	 */
	public static final int INDEX_58 = 58;
	public static final int INDEX_25_A = 25;
	/**
	 * Index 0 reads an array's first id, the one its name spells in hex; it fails only on
	 * ATTRS_EMPTY, the sole array with no elements.
	 */
	public static final int INDEX_0_A = 0;
	public static final int INDEX_14_A = 14;
	/**
	 * Constants with the same value stay separate, so one can be changed without moving the
	 * others; because the pairing with arrays is not recorded here, two equal constants cannot be
	 * assumed interchangeable.
	 */
	public static final int INDEX_0_B = 0;
	/**
	 * An array needs at least 43 ids for this value; ATTRS_01010034_C has exactly 42, so its last
	 * valid index is 41 and 42 is one past its end.
	 */
	public static final int INDEX_42 = 42;
	public static final int INDEX_2_A = 2;
	public static final int INDEX_26_A = 26;
	public static final int INDEX_47 = 47;
	public static final int INDEX_8_A = 8;
	public static final int INDEX_2_B = 2;
	public static final int INDEX_56 = 56;
	public static final int INDEX_48 = 48;
	/**
	 * On a single-id array such as ATTRS_7F030029, ATTRS_01010199_B or ATTRS_010100C4_F, index 1
	 * is already out of range; only index 0 works there.
	 */
	public static final int INDEX_1_A = 1;
	/**
	 * ATTRS_010100AF_B has exactly 30 ids, indexes 0 to 29, so a value of 30 reads past its end;
	 * no array here has between 31 and 41 ids, and ATTRS_01010034_C with 42 is the next size up.
	 */
	public static final int INDEX_30_A = 30;
	public static final int INDEX_60 = 60;
	public static final int INDEX_6_A = 6;
	public static final int INDEX_1_B = 1;
	public static final int INDEX_0_C = 0;
	public static final int INDEX_1_C = 1;
	public static final int INDEX_0_D = 0;
	public static final int INDEX_21_A = 21;
	public static final int INDEX_20_A = 20;
	public static final int INDEX_10_A = 10;
	public static final int INDEX_12_B = 12;
	public static final int INDEX_40_A = 40;
	public static final int INDEX_41_A = 41;
	public static final int INDEX_3_B = 3;
	public static final int INDEX_50 = 50;
	public static final int INDEX_3_C = 3;
	public static final int INDEX_0_E = 0;
	public static final int INDEX_23_A = 23;
	public static final int INDEX_31_A = 31;
	public static final int INDEX_37_A = 37;
	public static final int INDEX_37_B = 37;
	public static final int INDEX_0_F = 0;
	public static final int INDEX_1_D = 1;
	public static final int INDEX_5_A = 5;
	public static final int INDEX_28_A = 28;
	public static final int INDEX_6_B = 6;
	public static final int INDEX_8_B = 8;
	public static final int INDEX_25_B = 25;
	public static final int INDEX_19_A = 19;
	public static final int INDEX_36_A = 36;
	public static final int INDEX_6_C = 6;
	public static final int INDEX_2_C = 2;
	public static final int INDEX_0_G = 0;
	public static final int INDEX_29_A = 29;
	public static final int INDEX_49 = 49;
	public static final int INDEX_35_A = 35;
	public static final int INDEX_11_A = 11;
	public static final int INDEX_0_H = 0;
	public static final int INDEX_5_B = 5;
	public static final int INDEX_1_E = 1;
	public static final int INDEX_1_F = 1;
	public static final int INDEX_24_A = 24;
	public static final int INDEX_31_B = 31;
	public static final int INDEX_4_A = 4;
	public static final int INDEX_13_A = 13;
	public static final int INDEX_39_A = 39;
	public static final int INDEX_0_I = 0;
	public static final int INDEX_7_A = 7;
	public static final int INDEX_41_B = 41;
	public static final int INDEX_2_D = 2;
	public static final int INDEX_9_A = 9;
	public static final int INDEX_7_B = 7;
	public static final int INDEX_11_B = 11;
	public static final int INDEX_0_J = 0;
	public static final int INDEX_0_K = 0;
	public static final int INDEX_0_L = 0;
	public static final int INDEX_1_G = 1;
	public static final int INDEX_7_C = 7;
	public static final int INDEX_1_H = 1;
	public static final int INDEX_10_B = 10;
	public static final int INDEX_5_C = 5;
	public static final int INDEX_6_D = 6;
	public static final int INDEX_0_M = 0;
	public static final int INDEX_12_C = 12;
	public static final int INDEX_9_B = 9;
	public static final int INDEX_8_C = 8;
	public static final int INDEX_45 = 45;
	public static final int INDEX_2_E = 2;
	public static final int INDEX_4_B = 4;
	public static final int INDEX_17_A = 17;
	public static final int INDEX_3_D = 3;
	public static final int INDEX_5_D = 5;
	public static final int INDEX_0_N = 0;
	public static final int INDEX_35_B = 35;
	public static final int INDEX_1_I = 1;
	public static final int INDEX_40_B = 40;
	public static final int INDEX_1_J = 1;
	public static final int INDEX_33_A = 33;
	public static final int INDEX_5_E = 5;
	public static final int INDEX_2_F = 2;
	public static final int INDEX_7_D = 7;
	public static final int INDEX_14_B = 14;
	public static final int INDEX_2_G = 2;
	public static final int INDEX_6_E = 6;
	public static final int INDEX_23_B = 23;
	public static final int INDEX_2_H = 2;
	public static final int INDEX_1_K = 1;
	public static final int INDEX_2_I = 2;
	public static final int INDEX_10_C = 10;
	public static final int INDEX_34_A = 34;
	public static final int INDEX_20_B = 20;
	public static final int INDEX_8_D = 8;
	public static final int INDEX_8_E = 8;
	public static final int INDEX_22_A = 22;
	public static final int INDEX_0_O = 0;
	public static final int INDEX_10_D = 10;
	public static final int INDEX_9_C = 9;
	public static final int INDEX_38 = 38;
	public static final int INDEX_0_P = 0;
	public static final int INDEX_0_Q = 0;
	public static final int INDEX_3_E = 3;
	public static final int INDEX_10_E = 10;
	public static final int INDEX_26_B = 26;
	public static final int INDEX_7_E = 7;
	public static final int INDEX_1_L = 1;
	public static final int INDEX_32_A = 32;
	public static final int INDEX_2_J = 2;
	public static final int INDEX_8_F = 8;
	public static final int INDEX_44 = 44;
	public static final int INDEX_3_F = 3;
	public static final int INDEX_7_F = 7;
	public static final int INDEX_9_D = 9;
	public static final int INDEX_4_C = 4;
	public static final int INDEX_57 = 57;
	public static final int INDEX_43 = 43;
	public static final int INDEX_4_D = 4;
	public static final int INDEX_32_B = 32;
	public static final int INDEX_13_B = 13;
	public static final int INDEX_59 = 59;
	public static final int INDEX_14_C = 14;
	public static final int INDEX_0_R = 0;
	public static final int INDEX_5_F = 5;
	public static final int INDEX_0_S = 0;
	public static final int INDEX_13_C = 13;
	public static final int INDEX_51 = 51;
	public static final int INDEX_0_T = 0;
	public static final int INDEX_2_K = 2;
	public static final int INDEX_22_B = 22;
	public static final int INDEX_1_M = 1;
	public static final int INDEX_16_A = 16;
	public static final int INDEX_27_A = 27;
	public static final int INDEX_39_B = 39;
	public static final int INDEX_16_B = 16;
	public static final int INDEX_1_N = 1;
	public static final int INDEX_4_E = 4;
	public static final int INDEX_9_E = 9;
	public static final int INDEX_52 = 52;
	public static final int INDEX_15_A = 15;
	public static final int INDEX_3_G = 3;
	public static final int INDEX_9_F = 9;
	public static final int INDEX_1_O = 1;
	public static final int INDEX_30_B = 30;
	public static final int INDEX_16_C = 16;
	public static final int INDEX_3_H = 3;
	public static final int INDEX_19_B = 19;
	public static final int INDEX_3_I = 3;
	public static final int INDEX_46 = 46;
	public static final int INDEX_1_P = 1;
	public static final int INDEX_8_G = 8;
	public static final int INDEX_29_B = 29;
	public static final int INDEX_1_Q = 1;
	public static final int INDEX_12_D = 12;
	public static final int INDEX_27_B = 27;
	public static final int INDEX_7_G = 7;
	public static final int INDEX_4_F = 4;
	public static final int INDEX_0_U = 0;
	public static final int INDEX_9_G = 9;
	public static final int INDEX_19_C = 19;
	public static final int INDEX_0_V = 0;
	public static final int INDEX_11_C = 11;
	public static final int INDEX_5_G = 5;
	public static final int INDEX_55 = 55;
	public static final int INDEX_0_W = 0;
	public static final int INDEX_6_F = 6;
	public static final int INDEX_1_R = 1;
	public static final int INDEX_0_X = 0;
	public static final int INDEX_15_B = 15;
	public static final int INDEX_6_G = 6;
	public static final int INDEX_3_J = 3;
	public static final int INDEX_6_H = 6;
	public static final int INDEX_8_H = 8;
	/**
	 * Largest index value in the class. ATTRS_0101000E_D holds 63 ids, so 62 is exactly its last
	 * slot; the other five long arrays reach further, from 67 ids in ATTRS_010100C4_D up to 127 in
	 * ATTRS_01010057.
	 */
	public static final int INDEX_62 = 62;
	public static final int INDEX_1_S = 1;
	public static final int INDEX_2_L = 2;
	public static final int INDEX_9_H = 9;
	public static final int INDEX_28_B = 28;
	public static final int INDEX_0_Y = 0;
	public static final int INDEX_20_C = 20;
	public static final int INDEX_18_A = 18;
	public static final int INDEX_6_I = 6;
	public static final int INDEX_4_G = 4;
	public static final int INDEX_0_Z = 0;
	public static final int INDEX_15_C = 15;
	public static final int INDEX_4_H = 4;
	public static final int INDEX_2_M = 2;
	public static final int INDEX_1_T = 1;
	public static final int INDEX_4_I = 4;
	public static final int INDEX_4_J = 4;
	public static final int INDEX_5_H = 5;
	public static final int INDEX_2_N = 2;
	public static final int INDEX_61 = 61;
	public static final int INDEX_11_D = 11;
	public static final int INDEX_18_B = 18;
	public static final int INDEX_14_D = 14;
	public static final int INDEX_24_B = 24;
	public static final int INDEX_1_U = 1;
	/**
	 * After INDEX_0_Z the suffix goes on with two letters; 28 constants in all hold 0, A to Z and
	 * then AA and AB.
	 */
	public static final int INDEX_0_AA = 0;
	public static final int INDEX_6_J = 6;
	public static final int INDEX_7_H = 7;
	public static final int INDEX_0_AB = 0;
	public static final int INDEX_33_B = 33;
	public static final int INDEX_1_V = 1;
	public static final int INDEX_1_W = 1;
	public static final int INDEX_5_I = 5;
	public static final int INDEX_17_B = 17;
	public static final int INDEX_7_I = 7;
	public static final int INDEX_2_O = 2;
	public static final int INDEX_36_B = 36;
	public static final int INDEX_21_B = 21;
	public static final int INDEX_34_B = 34;
	/**
	 * Last of sixteen constants, INDEX_2_A to INDEX_2_P, that all equal 2.
	 */
	public static final int INDEX_2_P = 2;
	/**
	 * 29 ids, so valid indexes run 0 to 28. Worked check of the naming rule: 2130903100 −
	 * 2130903040 (0x7F030000) = 60 = 0x3C, so the first id is 0x7F03003C. Its ids 2130903251 to
	 * 2130903256 also appear, in the same order, in ATTRS_010100AF_B.
	 */
	public static final int[] ATTRS_7F03003C_A = new int[] {
		2130903100, 2130903107, 2130903108, 2130903251, 2130903252, 2130903253,
		2130903254, 2130903255, 2130903256, 2130903294, 2130903310, 2130903311,
		2130903335, 2130903421, 2130903428, 2130903434, 2130903435, 2130903438,
		2130903449, 2130903467, 2130903579, 2130903670, 2130903714, 2130903721,
		2130903722, 2130903817, 2130903820, 2130903911, 2130903921
	};
	/**
	 * Single id, so only index 0 is valid. The name follows from 16842931 − 16842752 (0x01010000)
	 * = 179 = 0xB3; the same id also opens ATTRS_010100B3_B and ATTRS_010100B3_C, hence the _A
	 * suffix.
	 */
	public static final int[] ATTRS_010100B3_A = new int[] {
		16842931
	};
	/**
	 * One id, 16843071 = 0x01010000 + 319 (0x13F); it is also index 0 of ATTRS_0101013F_B, which
	 * continues with twelve more ids.
	 */
	public static final int[] ATTRS_0101013F_A = new int[] {
		16843071
	};
	/**
	 * Has no first id, so the hex naming rule cannot apply to it. Loops over it run zero times,
	 * and any index, 0 included, throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[] ATTRS_EMPTY = new int[] {};
	/**
	 * Six ids that match ATTRS_7F03003C_A at indexes 0 and 1 and then diverge: index 2 is
	 * 2130903213 here but 2130903108 there, so an index shared between the two gives the same id
	 * only at 0 and 1.
	 */
	public static final int[] ATTRS_7F03003C_B = new int[] {
		2130903100, 2130903107, 2130903213, 2130903421, 2130903820, 2130903921
	};
	/**
	 * 2130903354 − 2130903040 = 314 = 0x13A, matching the name; two ids at indexes 0 and 1.
	 */
	public static final int[] ATTRS_7F03013A = new int[] {
		2130903354, 2130903455
	};
	/**
	 * Eight ids: one from the 0x0101 range at index 0, then seven from the 0x7F03 range at indexes
	 * 1 to 7, as ascending order requires.
	 */
	public static final int[] ATTRS_010100F2 = new int[] {
		16842994, 2130903154, 2130903155, 2130903568, 2130903569, 2130903666,
		2130903780, 2130903782
	};
	/**
	 * Same six ids in the same order as ATTRS_0101011C_B, yet the two are separate objects: ==
	 * between them is false, and Arrays.equals is needed to see them as equal. All six lie in the
	 * 0x0101 range.
	 */
	public static final int[] ATTRS_0101011C_A = new int[] {
		16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};
	/**
	 * Two ids. The second, 16843161, is the whole of ATTRS_01010199_B and index 0 of
	 * ATTRS_01010199_A, so the same id is reached at index 1 here but at index 0 there.
	 */
	public static final int[] ATTRS_010100D0_A = new int[] {
		16842960, 16843161
	};
	/**
	 * Four ids; 16843161 − 16842752 = 409 = 0x199 gives the name, and the last three, 16843849 to
	 * 16843851, form a consecutive run.
	 */
	public static final int[] ATTRS_01010199_A = new int[] {
		16843161, 16843849, 16843850, 16843851
	};
	/**
	 * Eight ids: three 0x0101 ids at indexes 0 to 2 and five 0x7F03 ids at indexes 3 to 7.
	 */
	public static final int[] ATTRS_010100D4_A = new int[] {
		16842964, 16843919, 16844096, 2130903335, 2130903355, 2130903558,
		2130903559, 2130903810
	};
	public static final int[] ATTRS_7F0302FC = new int[] {
		2130903804, 2130903805, 2130903807, 2130903808
	};
	public static final int[] ATTRS_7F030202 = new int[] {
		2130903554, 2130903555
	};
	public static final int[] ATTRS_01010119 = new int[] {
		16843033, 2130903795, 2130903909, 2130903910
	};
	public static final int[] ATTRS_01010142 = new int[] {
		16843074, 2130903905, 2130903906, 2130903907
	};
	/**
	 * Seven ids, all in the 0x0101 range; 16842804 − 16842752 = 52 = 0x34. Five more arrays,
	 * suffixes _B to _F, open with this same id.
	 */
	public static final int[] ATTRS_01010034_A = new int[] {
		16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
	};
	/**
	 * 21 ids: 16842804 at index 0 and twenty from the 0x7F03 range at indexes 1 to 20.
	 */
	public static final int[] ATTRS_01010034_B = new int[] {
		16842804, 2130903094, 2130903095, 2130903096, 2130903097, 2130903098,
		2130903319, 2130903320, 2130903321, 2130903322, 2130903324, 2130903325,
		2130903326, 2130903327, 2130903378, 2130903401, 2130903410, 2130903490,
		2130903561, 2130903861, 2130903889
	};
	/**
	 * Longest table here at 127 ids, valid indexes 0 to 126, and the only one above 111. Two
	 * 0x0101 ids come first; the second, 16842926, is also index 0 of ATTRS_010100AE. The rest
	 * include the consecutive run 2130903040 to 2130903052, which starts at 0x7F030000 itself.
	 */
	public static final int[] ATTRS_01010057 = new int[] {
		16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043,
		2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049,
		2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056,
		2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062,
		2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068,
		2130903069, 2130903070, 2130903071, 2130903072, 2130903076, 2130903077,
		2130903078, 2130903079, 2130903080, 2130903093, 2130903130, 2130903147,
		2130903148, 2130903149, 2130903150, 2130903151, 2130903156, 2130903157,
		2130903169, 2130903178, 2130903222, 2130903223, 2130903224, 2130903225,
		2130903226, 2130903227, 2130903228, 2130903235, 2130903236, 2130903242,
		2130903266, 2130903307, 2130903308, 2130903309, 2130903312, 2130903314,
		2130903329, 2130903330, 2130903332, 2130903333, 2130903334, 2130903434,
		2130903447, 2130903564, 2130903565, 2130903566, 2130903567, 2130903570,
		2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576,
		2130903577, 2130903578, 2130903692, 2130903693, 2130903694, 2130903713,
		2130903715, 2130903726, 2130903729, 2130903730, 2130903731, 2130903761,
		2130903762, 2130903763, 2130903764, 2130903792, 2130903793, 2130903828,
		2130903872, 2130903874, 2130903875, 2130903876, 2130903878, 2130903879,
		2130903880, 2130903881, 2130903884, 2130903885, 2130903923, 2130903924,
		2130903925, 2130903926, 2130903954, 2130903965, 2130903966, 2130903967,
		2130903968, 2130903969, 2130903970, 2130903971, 2130903972, 2130903973,
		2130903974
	};
	public static final int[] ATTRS_7F03003D = new int[] {
		2130903101, 2130903111, 2130903113, 2130903436, 2130903638, 2130903675,
		2130903953
	};
	public static final int[] ATTRS_01010139 = new int[] {
		16843065, 2130903426, 2130903450, 2130903647, 2130903773, 2130903775,
		2130903933, 2130903936, 2130903938
	};
	/**
	 * Eleven ids. It shares its first two, 2130903109 and 2130903335, with ATTRS_7F030045_B. Its
	 * last three, 2130903686, 2130903688 and 2130903689, make up all of ATTRS_7F030286; they sit
	 * at indexes 0 to 2 there and at 8 to 10 here.
	 */
	public static final int[] ATTRS_7F030045_A = new int[] {
		2130903109, 2130903335, 2130903366, 2130903367, 2130903368, 2130903369,
		2130903370, 2130903429, 2130903686, 2130903688, 2130903689
	};
	/**
	 * Twelve ids, agreeing with ATTRS_7F030045_A only at indexes 0 and 1; from index 2 on, the two
	 * hold different ids.
	 */
	public static final int[] ATTRS_7F030045_B = new int[] {
		2130903109, 2130903335, 2130903459, 2130903462, 2130903464, 2130903465,
		2130903468, 2130903480, 2130903481, 2130903482, 2130903489, 2130903645
	};
	/**
	 * Thirteen ids with the single 0x0101 id 16843840 in the lead. The ids 2130903767 and
	 * 2130903770 at indexes 11 and 12 are the pair that makes up ATTRS_7F0302D7.
	 */
	public static final int[] ATTRS_01010440 = new int[] {
		16843840, 2130903109, 2130903120, 2130903121, 2130903122, 2130903123,
		2130903124, 2130903126, 2130903127, 2130903128, 2130903415, 2130903767,
		2130903770
	};
	public static final int[] ATTRS_7F030029 = new int[] {
		2130903081
	};
	/**
	 * Thirteen ids, starting with the only id of ATTRS_0101013F_A. Of the consecutive run
	 * 2130903257 to 2130903263 held in ATTRS_7F0300D9, it keeps five and skips 2130903259 and
	 * 2130903262.
	 */
	public static final int[] ATTRS_0101013F_B = new int[] {
		16843071, 16843072, 2130903160, 2130903161, 2130903162, 2130903164,
		2130903165, 2130903166, 2130903257, 2130903258, 2130903260, 2130903261,
		2130903263
	};
	/**
	 * 42 ids, indexes 0 to 41: seven 0x0101 ids, then 35 from the 0x7F03 range.
	 */
	public static final int[] ATTRS_01010034_C = new int[] {
		16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
		2130903172, 2130903173, 2130903176, 2130903177, 2130903179, 2130903180,
		2130903181, 2130903183, 2130903184, 2130903185, 2130903186, 2130903187,
		2130903188, 2130903189, 2130903194, 2130903195, 2130903196, 2130903198,
		2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903211,
		2130903212, 2130903346, 2130903427, 2130903439, 2130903443, 2130903740,
		2130903767, 2130903770, 2130903777, 2130903886, 2130903890
	};
	public static final int[] ATTRS_7F030083 = new int[] {
		2130903171, 2130903190, 2130903191, 2130903192, 2130903765, 2130903783,
		2130903784
	};
	public static final int[] ATTRS_7F03019B = new int[] {
		2130903451, 2130903453, 2130903454
	};
	/**
	 * Two ids. Its first id, 2130903202, is one above the first id of ATTRS_7F0300A1 and one below
	 * that of ATTRS_7F0300A3, so the names A1, A2, A3 and A4 follow consecutive first ids.
	 */
	public static final int[] ATTRS_7F0300A2 = new int[] {
		2130903202, 2130903205
	};
	public static final int[] ATTRS_7F0300A3 = new int[] {
		2130903203, 2130903630, 2130903766
	};
	public static final int[] ATTRS_7F0300B2 = new int[] {
		2130903218, 2130903219, 2130903264, 2130903357, 2130903358, 2130903359,
		2130903360, 2130903361, 2130903362, 2130903363, 2130903641, 2130903756,
		2130903758, 2130903811, 2130903911, 2130903912, 2130903922
	};
	public static final int[] ATTRS_7F0301CA = new int[] {
		2130903498, 2130903499
	};
	/**
	 * Five ids. ATTRS_010101A5_B shares only index 0, 16843173, with it and holds 16844052 at
	 * index 1 where this array has 16843551.
	 */
	public static final int[] ATTRS_010101A5_A = new int[] {
		16843173, 16843551, 16844359, 2130903082, 2130903486
	};
	public static final int[] ATTRS_01010107 = new int[] {
		16843015, 2130903152, 2130903158, 2130903159
	};
	/**
	 * 109 ids, indexes 0 to 108: 27 from the 0x0101 range, then 82 from 0x7F03. ATTRS_010100C4_C
	 * adds 16843189, 16843190 and 2130903306 and lacks 2130903955, so 109 + 3 − 1 = 111 ids there;
	 * the two agree only at indexes 0 to 12, and from index 13 on the same index reads a different
	 * id.
	 */
	public static final int[] ATTRS_010100C4_A = new int[] {
		16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
		16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551,
		16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
		16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903085,
		2130903115, 2130903116, 2130903117, 2130903168, 2130903247, 2130903318,
		2130903380, 2130903381, 2130903382, 2130903383, 2130903384, 2130903385,
		2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391,
		2130903392, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398,
		2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505,
		2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511,
		2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517,
		2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523,
		2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529,
		2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535,
		2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541,
		2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548,
		2130903549, 2130903550, 2130903660, 2130903661, 2130903700, 2130903707,
		2130903942, 2130903944, 2130903955
	};
	/**
	 * 90 ids, indexes 0 to 89. It shares its opening id 16842948 and much of the run 2130903500 to
	 * 2130903550 with the other 010100C4 arrays, but it ends with 2130903553, which none of them
	 * holds.
	 */
	public static final int[] ATTRS_010100C4_B = new int[] {
		16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
		16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840,
		2130903115, 2130903116, 2130903117, 2130903168, 2130903244, 2130903247,
		2130903380, 2130903381, 2130903382, 2130903383, 2130903384, 2130903385,
		2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391,
		2130903392, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398,
		2130903492, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504,
		2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510,
		2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516,
		2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522,
		2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528,
		2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534,
		2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540,
		2130903541, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547,
		2130903548, 2130903549, 2130903550, 2130903553
	};
	public static final int[] ATTRS_7F0300D1 = new int[] {
		2130903249, 2130903711
	};
	/**
	 * 111 ids, indexes 0 to 110. It matches ATTRS_010100C4_A at indexes 0 to 12, after which its
	 * extra ids 16843189 and 16843190 shift every later position.
	 */
	public static final int[] ATTRS_010100C4_C = new int[] {
		16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
		16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189,
		16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
		16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
		16843840, 2130903085, 2130903115, 2130903116, 2130903117, 2130903168,
		2130903247, 2130903306, 2130903318, 2130903380, 2130903381, 2130903382,
		2130903383, 2130903384, 2130903385, 2130903386, 2130903387, 2130903388,
		2130903389, 2130903390, 2130903391, 2130903392, 2130903394, 2130903395,
		2130903396, 2130903397, 2130903398, 2130903500, 2130903501, 2130903502,
		2130903503, 2130903504, 2130903505, 2130903506, 2130903507, 2130903508,
		2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514,
		2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520,
		2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526,
		2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532,
		2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538,
		2130903539, 2130903540, 2130903541, 2130903543, 2130903544, 2130903545,
		2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903660,
		2130903661, 2130903700, 2130903707, 2130903942, 2130903944
	};
	public static final int[] ATTRS_7F0301BD = new int[] {
		2130903485, 2130903809
	};
	public static final int[] ATTRS_010100B3_B = new int[] {
		16842931, 2130903495, 2130903496, 2130903497, 2130903542, 2130903551,
		2130903552
	};
	public static final int[] ATTRS_7F030034 = new int[] {
		2130903092, 2130903288, 2130903289, 2130903290, 2130903291, 2130903292,
		2130903293, 2130903295, 2130903296
	};
	public static final int[] ATTRS_7F030032 = new int[] {
		2130903090, 2130903091, 2130903114, 2130903221, 2130903323, 2130903414,
		2130903791, 2130903893
	};
	public static final int[] ATTRS_7F0300B1 = new int[] {
		2130903217, 2130903335, 2130903364, 2130903427, 2130903777, 2130903781
	};
	/**
	 * Two ids. ATTRS_7F03004E_B holds only the first, 2130903118, so index 0 agrees between them
	 * and index 1 exists only here.
	 */
	public static final int[] ATTRS_7F03004E_A = new int[] {
		2130903118, 2130903119
	};
	public static final int[] ATTRS_0101000E_A = new int[] {
		16842766, 2130903109, 2130903110, 2130903129, 2130903335, 2130903346,
		2130903371, 2130903372, 2130903427, 2130903437, 2130903640, 2130903720,
		2130903740, 2130903767, 2130903770, 2130903777, 2130903950
	};
	/**
	 * One id, equal to index 0 of ATTRS_7F03004E_A.
	 */
	public static final int[] ATTRS_7F03004E_B = new int[] {
		2130903118
	};
	public static final int[] ATTRS_7F0301B4 = new int[] {
		2130903476, 2130903562
	};
	/**
	 * Seven consecutive ids, 2130903402 to 2130903408, so element i equals 2130903402 + i for i
	 * from 0 to 6.
	 */
	public static final int[] ATTRS_7F03016A = new int[] {
		2130903402, 2130903403, 2130903404, 2130903405, 2130903406, 2130903407,
		2130903408
	};
	public static final int[] ATTRS_01010532 = new int[] {
		16844082, 16844083, 16844095, 16844143, 16844144, 2130903399, 2130903409,
		2130903410, 2130903411, 2130903949
	};
	public static final int[] ATTRS_01010109 = new int[] {
		16843017, 16843264, 2130903412
	};
	/**
	 * Twelve ids, all from the 0x0101 range and none from 0x7F03.
	 */
	public static final int[] ATTRS_0101019D = new int[] {
		16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
		16843275, 16844048, 16844049, 16844050, 16844051
	};
	public static final int[] ATTRS_010101A5_B = new int[] {
		16843173, 16844052
	};
	public static final int[] ATTRS_7F03002C = new int[] {
		2130903084, 2130903146, 2130903265, 2130903285, 2130903684, 2130903753,
		2130903754, 2130903755, 2130903957
	};
	/**
	 * Three ids equal to indexes 8 to 10 of ATTRS_7F030045_A, so index i here matches index i + 8
	 * there.
	 */
	public static final int[] ATTRS_7F030286 = new int[] {
		2130903686, 2130903688, 2130903689
	};
	/**
	 * 18 ids: ten 0x0101 ids from 16843551 to 16843560, then 16843770 and 16843840, then six from
	 * 0x7F03. Indexes 1 to 11 hold exactly ATTRS_01010320, element for element.
	 */
	public static final int[] ATTRS_0101031F_A = new int[] {
		16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
		16843558, 16843559, 16843560, 16843770, 16843840, 2130903287, 2130903413,
		2130903660, 2130903662, 2130903942, 2130903944
	};
	/**
	 * 20 ids. Compared with ATTRS_0101031F_A, it drops 16843552 and 16843553 and adds four ids at
	 * the end, 2130903961 to 2130903964.
	 */
	public static final int[] ATTRS_0101031F_B = new int[] {
		16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
		16843560, 16843770, 16843840, 2130903287, 2130903413, 2130903660,
		2130903662, 2130903942, 2130903944, 2130903961, 2130903962, 2130903963,
		2130903964
	};
	public static final int[] ATTRS_7F0300F7 = new int[] {
		2130903287, 2130903318, 2130903413, 2130903483, 2130903662, 2130903700,
		2130903702, 2130903703, 2130903704, 2130903705, 2130903785, 2130903942
	};
	/**
	 * 20 ids, equal to ATTRS_0101031F_B at indexes 0 to 15 only. Index 16 holds 2130903960 here
	 * but 2130903961 there, and the tail is shifted by one, so this array has 2130903960 and lacks
	 * 2130903964.
	 */
	public static final int[] ATTRS_0101031F_C = new int[] {
		16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
		16843560, 16843770, 16843840, 2130903287, 2130903413, 2130903660,
		2130903662, 2130903942, 2130903944, 2130903960, 2130903961, 2130903962,
		2130903963
	};
	public static final int[] ATTRS_7F030175 = new int[] {
		2130903413, 2130903662, 2130903663, 2130903664, 2130903677, 2130903679,
		2130903680, 2130903946, 2130903947, 2130903948
	};
	/**
	 * 67 ids, indexes 0 to 66. It ends with four ids, 2130903639 to 2130903650, that
	 * ATTRS_010100C4_A, _B and _C do not contain.
	 */
	public static final int[] ATTRS_010100C4_D = new int[] {
		16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
		16843701, 16843702, 2130903115, 2130903116, 2130903117, 2130903168,
		2130903247, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504,
		2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510,
		2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516,
		2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522,
		2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528,
		2130903529, 2130903530, 2130903532, 2130903533, 2130903534, 2130903535,
		2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541,
		2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548,
		2130903549, 2130903550, 2130903639, 2130903643, 2130903646, 2130903650
	};
	public static final int[] ATTRS_010100AF_A = new int[] {
		16842927, 16842948, 16843046, 16843047, 16843048, 2130903311, 2130903313,
		2130903644, 2130903776
	};
	public static final int[] ATTRS_010100B3_C = new int[] {
		16842931, 16842996, 16842997, 16843137
	};
	public static final int[] ATTRS_7F030198 = new int[] {
		2130903448, 2130903452
	};
	public static final int[] ATTRS_010102AC = new int[] {
		16843436, 16843437
	};
	/**
	 * Four consecutive ids, 2130903102 to 2130903105. Together with ATTRS_7F03003C_A and
	 * ATTRS_7F03003D, the names 3C, 3D and 3E track the first ids 2130903100, 2130903101 and
	 * 2130903102.
	 */
	public static final int[] ATTRS_7F03003E = new int[] {
		2130903102, 2130903103, 2130903104, 2130903105
	};
	/**
	 * Five consecutive ids: element i is 2130903607 + i for i from 0 to 4.
	 */
	public static final int[] ATTRS_7F030237 = new int[] {
		2130903607, 2130903608, 2130903609, 2130903610, 2130903611
	};
	/**
	 * One id, 16843296, which ATTRS_010100DA also holds at index 2.
	 */
	public static final int[] ATTRS_01010220 = new int[] {
		16843296
	};
	public static final int[] ATTRS_010100D4_B = new int[] {
		16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903109,
		2130903110, 2130903273, 2130903335, 2130903438, 2130903440, 2130903441,
		2130903442, 2130903444, 2130903445, 2130903740, 2130903767, 2130903770,
		2130903812, 2130903814
	};
	/**
	 * Three ids. The last two, 2130903765 and 2130903784, also sit in ATTRS_7F030083 at indexes 4
	 * and 6.
	 */
	public static final int[] ATTRS_7F030082 = new int[] {
		2130903170, 2130903765, 2130903784
	};
	public static final int[] ATTRS_0101020D = new int[] {
		16843277, 2130903297, 2130903298, 2130903299, 2130903300, 2130903674,
		2130903728, 2130903975, 2130903976, 2130903977
	};
	public static final int[] ATTRS_010101B7 = new int[] {
		16843191, 16843192, 16843193, 16843194, 2130903460, 2130903469,
		2130903470, 2130903477, 2130903478, 2130903482
	};
	public static final int[] ATTRS_010101E5 = new int[] {
		16843237, 2130903163, 2130903172, 2130903174, 2130903175, 2130903176,
		2130903740, 2130903767, 2130903770, 2130903806, 2130903812, 2130903814
	};
	/**
	 * Same two ids in the same order as ATTRS_7F030076_B. The second, 2130903951, is also the only
	 * element of ATTRS_7F03038F.
	 */
	public static final int[] ATTRS_7F030076_A = new int[] {
		2130903158, 2130903951
	};
	/**
	 * A separate array object from ATTRS_7F030076_A despite equal contents, so == tells the two
	 * apart while Arrays.equals does not.
	 */
	public static final int[] ATTRS_7F030076_B = new int[] {
		2130903158, 2130903951
	};
	/**
	 * Two ids, 2130903767 and 2130903770. This pair appears side by side in many arrays here, such
	 * as ATTRS_01010440, ATTRS_0101000E_A, ATTRS_7F0300D9 and ATTRS_0101000E_D.
	 */
	public static final int[] ATTRS_7F0302D7 = new int[] {
		2130903767, 2130903770
	};
	/**
	 * Three ids. The last two, 16844159 and 2130903561, match indexes 1 and 2 of ATTRS_01010034_D;
	 * only index 0 differs.
	 */
	public static final int[] ATTRS_010104B6 = new int[] {
		16843958, 16844159, 2130903561
	};
	public static final int[] ATTRS_01010034_D = new int[] {
		16842804, 16844159, 2130903561
	};
	/**
	 * Two ids. The first id, 2130903204, is 0x7F0300A4, which continues the A1 to A4 sequence of
	 * consecutive first ids.
	 */
	public static final int[] ATTRS_7F0300A4 = new int[] {
		2130903204, 2130903484
	};
	public static final int[] ATTRS_7F030275 = new int[] {
		2130903669
	};
	public static final int[] ATTRS_0101000E_B = new int[] {
		16842766, 16842960, 16843156, 16843230, 16843231, 16843232
	};
	/**
	 * 23 ids, indexes 0 to 22: thirteen 0x0101 ids first and ten 0x7F03 ids after them.
	 */
	public static final int[] ATTRS_01010002_A = new int[] {
		16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
		16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053,
		2130903073, 2130903075, 2130903083, 2130903250, 2130903444, 2130903445,
		2130903676, 2130903774, 2130903928
	};
	/**
	 * Nine ids. 16842926 − 16842752 = 174 = 0xAE gives the name, and 16843052 to 16843057 form a
	 * consecutive run at indexes 1 to 6.
	 */
	public static final int[] ATTRS_010100AE = new int[] {
		16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
		2130903719, 2130903815
	};
	public static final int[] ATTRS_7F030263 = new int[] {
		2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656
	};
	public static final int[] ATTRS_7F03002D = new int[] {
		2130903085, 2130903318, 2130903659, 2130903661, 2130903700, 2130903942
	};
	public static final int[] ATTRS_7F03027E = new int[] {
		2130903678, 2130903681
	};
	public static final int[] ATTRS_7F030030 = new int[] {
		2130903088, 2130903286, 2130903492, 2130903657, 2130903660, 2130903778
	};
	public static final int[] ATTRS_7F030105 = new int[] {
		2130903301, 2130903493
	};
	public static final int[] ATTRS_7F030332 = new int[] {
		2130903858, 2130903859, 2130903860
	};
	public static final int[] ATTRS_010100D4_C = new int[] {
		16842964, 16842973, 16843039, 2130903335, 2130903420, 2130903459,
		2130903461, 2130903463, 2130903464, 2130903465, 2130903466, 2130903469,
		2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475,
		2130903479, 2130903482, 2130903645, 2130903767, 2130903770
	};
	/**
	 * Two ids; 2130903201 − 2130903040 = 161 = 0xA1.
	 */
	public static final int[] ATTRS_7F0300A1 = new int[] {
		2130903201, 2130903857
	};
	public static final int[] ATTRS_7F030113 = new int[] {
		2130903315, 2130903316, 2130903317, 2130903560, 2130903635, 2130903642,
		2130903665, 2130903672, 2130903682, 2130903929, 2130903930, 2130903931
	};
	public static final int[] ATTRS_01010176 = new int[] {
		16843126, 16843465, 2130903683
	};
	/**
	 * One id, 2130903803, exactly one below 2130903804, the first id of ATTRS_7F0302FC, as the
	 * names 2FB and 2FC show.
	 */
	public static final int[] ATTRS_7F0302FB = new int[] {
		2130903803
	};
	public static final int[] ATTRS_010100DC = new int[] {
		16842972, 16843551, 2130903531, 2130903660, 2130903955
	};
	public static final int[] ATTRS_7F03024E = new int[] {
		2130903630
	};
	public static final int[] ATTRS_7F030260 = new int[] {
		2130903648, 2130903952
	};
	public static final int[] ATTRS_7F030285 = new int[] {
		2130903685, 2130903691
	};
	public static final int[] ATTRS_010100C4_E = new int[] {
		16842948, 16842987, 16842993, 2130903373, 2130903374, 2130903375,
		2130903376, 2130903377, 2130903494, 2130903737, 2130903790, 2130903796
	};
	public static final int[] ATTRS_7F0301A0 = new int[] {
		2130903456
	};
	public static final int[] ATTRS_7F030055 = new int[] {
		2130903125
	};
	public static final int[] ATTRS_010100DA = new int[] {
		16842970, 16843039, 16843296, 16843364, 2130903206, 2130903243,
		2130903302, 2130903416, 2130903446, 2130903491, 2130903723, 2130903724,
		2130903759, 2130903760, 2130903816, 2130903824, 2130903956
	};
	/**
	 * Ten ids from 2130903268 to 2130903278 with 2130903273 left out, so from index 5 on, element
	 * i is 2130903269 + i rather than 2130903268 + i. The skipped id is held by ATTRS_010100D4_B
	 * instead.
	 */
	public static final int[] ATTRS_7F0300E4 = new int[] {
		2130903268, 2130903269, 2130903270, 2130903271, 2130903272, 2130903274,
		2130903275, 2130903276, 2130903277, 2130903278
	};
	/**
	 * Eleven ids: the full run 2130903257 to 2130903263 at indexes 0 to 6, then 2130903767,
	 * 2130903770, 2130903812 and 2130903814.
	 */
	public static final int[] ATTRS_7F0300D9 = new int[] {
		2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903262,
		2130903263, 2130903767, 2130903770, 2130903812, 2130903814
	};
	public static final int[] ATTRS_0101000E_C = new int[] {
		16842766, 16842788, 16843078, 16843486, 16843487, 2130903418, 2130903419,
		2130903487, 2130903488, 2130903894, 2130903895, 2130903896, 2130903897,
		2130903898, 2130903902, 2130903903, 2130903904, 2130903908, 2130903933,
		2130903934, 2130903935, 2130903937
	};
	public static final int[] ATTRS_7F0302EB = new int[] {
		2130903787, 2130903788, 2130903789
	};
	public static final int[] ATTRS_0101011F = new int[] {
		16843039, 2130903074, 2130903086, 2130903106, 2130903109, 2130903110,
		2130903335, 2130903636
	};
	public static final int[] ATTRS_010100B2 = new int[] {
		16842930, 16843126, 16843131, 16843362, 2130903714
	};
	/**
	 * Two ids. The second, 2130903248, is index 0 of ATTRS_7F0300D0.
	 */
	public static final int[] ATTRS_010100D0_B = new int[] {
		16842960, 2130903248
	};
	/**
	 * Equal to ATTRS_0101011C_A element for element, but a distinct array object.
	 */
	public static final int[] ATTRS_0101011C_B = new int[] {
		16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};
	/**
	 * One id, the same 16843161 found at index 0 of ATTRS_01010199_A and at index 1 of
	 * ATTRS_010100D0_A.
	 */
	public static final int[] ATTRS_01010199_B = new int[] {
		16843161
	};
	public static final int[] ATTRS_7F030107 = new int[] {
		2130903303
	};
	public static final int[] ATTRS_01010124 = new int[] {
		16843044, 16843045, 16843074, 2130903779, 2130903794, 2130903826,
		2130903827, 2130903829, 2130903899, 2130903900, 2130903901, 2130903932,
		2130903939, 2130903940
	};
	/**
	 * Single id 2130903951 = 0x7F030000 + 911 (0x38F), the highest first id among the arrays named
	 * with 7F03.
	 */
	public static final int[] ATTRS_7F03038F = new int[] {
		2130903951
	};
	public static final int[] ATTRS_01010002_B = new int[] {
		16842754, 16842994, 16843087
	};
	/**
	 * 26 ids covering 2130903830 to 2130903856 except 2130903853. Element i is 2130903830 + i up
	 * to index 22 and 2130903831 + i for indexes 23 to 25.
	 */
	public static final int[] ATTRS_7F030316 = new int[] {
		2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903835,
		2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841,
		2130903842, 2130903843, 2130903844, 2130903845, 2130903846, 2130903847,
		2130903848, 2130903849, 2130903850, 2130903851, 2130903852, 2130903854,
		2130903855, 2130903856
	};
	public static final int[] ATTRS_01010095 = new int[] {
		16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
		16843106, 16843107, 16843108, 16843692, 16844165, 2130903401, 2130903410,
		2130903861, 2130903889
	};
	public static final int[] ATTRS_7F03034F = new int[] {
		2130903887
	};
	/**
	 * 63 ids, indexes 0 to 62, with three 0x0101 ids before sixty 0x7F03 ones.
	 */
	public static final int[] ATTRS_0101000E_D = new int[] {
		16842766, 16842906, 16843088, 2130903135, 2130903136, 2130903137,
		2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143,
		2130903144, 2130903145, 2130903279, 2130903280, 2130903281, 2130903282,
		2130903283, 2130903284, 2130903338, 2130903339, 2130903340, 2130903341,
		2130903342, 2130903343, 2130903347, 2130903348, 2130903349, 2130903350,
		2130903351, 2130903352, 2130903353, 2130903356, 2130903422, 2130903423,
		2130903424, 2130903425, 2130903430, 2130903431, 2130903432, 2130903433,
		2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903708,
		2130903709, 2130903710, 2130903716, 2130903717, 2130903718, 2130903767,
		2130903770, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802,
		2130903821, 2130903822, 2130903823
	};
	public static final int[] ATTRS_01010034_E = new int[] {
		16842804, 2130903344, 2130903345
	};
	/**
	 * 30 ids, indexes 0 to 29: two 0x0101 ids, then 28 from 0x7F03. These include the run
	 * 2130903251 to 2130903256 at indexes 5 to 10.
	 */
	public static final int[] ATTRS_010100AF_B = new int[] {
		16842927, 16843072, 2130903153, 2130903215, 2130903216, 2130903251,
		2130903252, 2130903253, 2130903254, 2130903255, 2130903256, 2130903579,
		2130903580, 2130903637, 2130903645, 2130903667, 2130903668, 2130903714,
		2130903817, 2130903818, 2130903819, 2130903911, 2130903913, 2130903914,
		2130903915, 2130903916, 2130903917, 2130903918, 2130903919, 2130903920
	};
	public static final int[] ATTRS_01010034_F = new int[] {
		16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903109
	};
	/**
	 * Eleven ids, all 0x0101, equal to ATTRS_0101031F_A at indexes 1 to 11: element i here is
	 * element i + 1 there.
	 */
	public static final int[] ATTRS_01010320 = new int[] {
		16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
		16843559, 16843560, 16843770, 16843840
	};
	public static final int[] ATTRS_010100D0_C = new int[] {
		16842960, 2130903099, 2130903245, 2130903246, 2130903331, 2130903493,
		2130903658, 2130903700, 2130903797, 2130903941, 2130903943
	};
	public static final int[] ATTRS_7F0300D0 = new int[] {
		2130903248, 2130903733, 2130903734, 2130903735, 2130903736
	};
	/**
	 * Five ids. 16842752 is 0x01010000 exactly, an offset of 0, and the smallest id anywhere in
	 * the class.
	 */
	public static final int[] ATTRS_01010000 = new int[] {
		16842752, 16842970, 2130903687, 2130903690, 2130903891
	};
	public static final int[] ATTRS_010100D4_D = new int[] {
		16842964, 2130903109, 2130903110
	};
	/**
	 * One id, 16842948, the same id that opens ATTRS_010100C4_A through ATTRS_010100C4_E; only
	 * index 0 is valid.
	 */
	public static final int[] ATTRS_010100C4_F = new int[] {
		16842948
	};
	/**
	 * Three ids, all 0x0101. 16842960 − 16842752 = 208 = 0xD0, and this same id also opens
	 * ATTRS_010100D0_A, _B and _C.
	 */
	public static final int[] ATTRS_010100D0_D = new int[] {
		16842960, 16842994, 16842995
	};

}
