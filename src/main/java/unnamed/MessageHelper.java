/*
 * Sends analytics events about reward items and redeem records, and offers two display helpers:
 * one shortens a name and one maps a NamedTag to a mipmap icon id. Every sender follows the same
 * path: it picks an event and a name by branching on fields of its input, builds the event with
 * Analytics.newEvent, adds optional parameters and calls send. All event names and prefixes come
 * from StringHelper.decode. The only shared state is stateByKey, which lets updateStatus skip an
 * event when a level's computed state has not changed since it was last reported.
 */
package unnamed;

import com.easy.money.rewards.game.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageHelper {
    /**
     * Last state reported by updateStatus, keyed by item level. It is static, so entries last for
     * the life of the process and grow by one per distinct level. No locking guards it, and
     * nothing here depends on the insertion order that LinkedHashMap keeps.
     */
    private static final Map<Integer, Integer> stateByKey = new LinkedHashMap<Integer, Integer>();

    /**
     * Sets the event name from the record. When the redeem mode equals
     * StatusCode2.COMPANION.getFourth() and the limit bonus id is positive, a separate event and
     * prefix are used, with the limit bonus id as the suffix. Otherwise the redeem id is the
     * suffix. For example, a record in that mode with limit bonus id 0 still falls through to the
     * redeem id branch.
     */
    public static final void sendProgressNotice(RdmRecord x) {
        Preconditions2.checkNotNull(x, StringHelper.decode(""));
        EventBuilder eb;
        String prefix;
        Number number;
        if (Preconditions2.areEqual(x.getRedeemMode(), StatusCode2.COMPANION.getFourth()) && x.getLimitBonusId() > 0L) {
            eb = Analytics.newEvent(StringHelper.decode(""));
            prefix = StringHelper.decode("");
            number = x.getLimitBonusId();
        } else {
            eb = Analytics.newEvent(StringHelper.decode(""));
            prefix = StringHelper.decode("");
            number = x.getRedeemId();
        }

        // number is typed as Number so that either id can be joined to the prefix by this single
        // concat call.
        eb.setName(Preconditions2.concat(prefix, number)).send();
    }

    /**
     * Shortens a name by keeping its outer characters and putting a decoded string in place of the
     * middle. Length 0 returns the input unchanged, length 1 returns a decoded string alone, and
     * length 2 takes the branch after this if chain.
     */
    public static final String abbreviate(String name) {
        Preconditions2.checkNotNull(name, StringHelper.decode(""));
        String res = name;

        int keep;
        int numStars;
        String stars;

        try {
            boolean notEmpty = name.length() > 0;
            if (!notEmpty) {
                return res;
            } else if (name.length() == 1) {
                res = StringHelper.decode("");
                return res;
            } else if (name.length() != 2) {
                // For three or more characters, keep is length / 3, capped at 3, from each end.
                // For example, 7 characters give keep 2 and numStars 3, so the result is the first
                // 2 characters, the decoded middle and the last 2. 12 characters give keep 4,
                // which is capped to 3, and numStars 6.
                keep = name.length() / 3;
                if (keep > 3) {
                    keep = 3;
                }

                // numStars only locates where the tail starts: keep + numStars equals length -
                // keep, so the second substring is the last keep characters. Because keep is at
                // most a third of the length, numStars is at least 1 and both substrings stay in
                // range.
                numStars = name.length() - 2 * keep;
                stars = name.substring(0, keep);
                Preconditions2.checkNotNullExpression(stars, StringHelper.decode(""));
                String s1 = Preconditions2.concat("", stars);
                String s2 = Preconditions2.concat(s1, StringHelper.decode(""));
                stars = name.substring(keep + numStars, name.length());
                Preconditions2.checkNotNullExpression(stars, StringHelper.decode(""));
                res = Preconditions2.concat(s2, stars);
                return res;
            }

            // Only two-character names reach here. keep is fixed at 1, so the result is the first
            // letter followed by a decoded suffix.
            keep = 1;
            stars = name.substring(0, keep);
            Preconditions2.checkNotNullExpression(stars, StringHelper.decode(""));
            res = Preconditions2.concat(stars, StringHelper.decode(""));
        } catch (Exception e) {
        }

        // res is assigned only as the last step of each branch, so if anything above throws, the
        // caught exception leaves res equal to the input and the name comes back unchanged.
        return res;
    }

    /**
     * Sends one event, with no parameters, whose name is one of two decoded strings chosen by
     * flag.
     */
    public static final void sendBooleanNotice(boolean flag) {
        Analytics.newEvent(StringHelper.decode("")).setName(
                StringHelper.decode(flag ? "" : "")).send();
    }

    /**
     * Repeats the record branching of sendProgressNotice step for step: the limit bonus id is used
     * only in the StatusCode2.COMPANION.getFourth() mode and only when it is positive; otherwise
     * the redeem id is used.
     */
    public static final void sendStatusNotice(RdmRecord x) {
        Preconditions2.checkNotNull(x, StringHelper.decode(""));
        EventBuilder eb;
        String prefix;
        Number number;
        if (Preconditions2.areEqual(x.getRedeemMode(), StatusCode2.COMPANION.getFourth()) && x.getLimitBonusId() > 0L) {
            eb = Analytics.newEvent(StringHelper.decode(""));
            prefix = StringHelper.decode("");
            number = x.getLimitBonusId();
        } else {
            eb = Analytics.newEvent(StringHelper.decode(""));
            prefix = StringHelper.decode("");
            number = x.getRedeemId();
        }

        eb.setName(Preconditions2.concat(prefix, number)).send();
    }

    /**
     * Names the event from the item and attaches screen as a string parameter. Unlocked items use
     * a decoded prefix plus their level. Locked items with Low or None layout get a fixed decoded
     * name. Any other layout uses the creation value when it is positive. Unlike sendNamedSummary,
     * sendSummary and sendNamedDetail, this branch does not require the Normal layout, so a locked
     * item with some other layout and creation value 5 gets the prefix plus 5 here but an empty
     * name there.
     */
    public static final void sendNamedMessage(RewardItem item, String screen) {
        Preconditions2.checkNotNull(item, StringHelper.decode(""));
        Preconditions2.checkNotNull(screen, StringHelper.decode(""));

        String eName;
        if (item.isLocked()) {
            Priority layout = item.getLayout();
            Priority.PriorityFactory priorities = Priority.factory;
            if (Preconditions2.areEqual(layout, priorities.getLow()) || Preconditions2.areEqual(
                    item.getLayout(), priorities.getNone())) {
                eName = StringHelper.decode("");
            } else if (item.getCreated() > 0L) {
                eName = Preconditions2.concat(StringHelper.decode(""), item.getCreated()
                );
            } else {
                // A locked item outside Low and None with no positive creation value ends with an
                // empty event name, and the event is still sent.
                eName = "";
            }
        } else {
            eName = Preconditions2.concat(StringHelper.decode(""), item.getLevel()
            );
        }

        item.isVisible();
        Analytics.newEvent(StringHelper.decode(""))
                .setName(eName).setParamString(screen).send();
    }

    /**
     * Maps a tag to a mipmap resource id by comparing it with the NamedTag.companion constants one
     * at a time; the first equal constant wins. The checks do not follow the numeric order of the
     * getter names. A tag that matches none returns 0, which Android never assigns as a valid
     * resource id, so 0 means no icon.
     */
    public static final int getIconForType(NamedTag tag) {
        Preconditions2.checkNotNull(tag, StringHelper.decode(""));
        int iconRes;
        NamedTag.Companion tags = NamedTag.companion;
        if (Preconditions2.areEqual(tag, tags.getTag01())) {
            iconRes = R.mipmap.adx_nh_voeki;
        } else if (Preconditions2.areEqual(tag, tags.getTag02())) {
            iconRes = R.mipmap.gzg_eh_vhgqc;
        } else if (Preconditions2.areEqual(tag, tags.getTag03())) {
            iconRes = R.mipmap.ynx_pg_jmjuw;
        } else if (Preconditions2.areEqual(tag, tags.getTag04())) {
            iconRes = R.mipmap.kkz_ha_qvmah;
        } else if (Preconditions2.areEqual(tag, tags.getTag05())) {
            iconRes = R.mipmap.irh_ku_vojpu;
        } else if (Preconditions2.areEqual(tag, tags.getTag06())) {
            iconRes = R.mipmap.fbu_uh_mzzxm;
        } else if (Preconditions2.areEqual(tag, tags.getTag07())) {
            iconRes = R.mipmap.gcy_vm_maowx;
        } else if (Preconditions2.areEqual(tag, tags.getTag08())) {
            iconRes = R.mipmap.zsm_yw_kmrji;
        } else if (Preconditions2.areEqual(tag, tags.getTag09())) {
            iconRes = R.mipmap.byg_us_ywiud;
        } else if (Preconditions2.areEqual(tag, tags.getTag10())) {
            iconRes = R.mipmap.ods_ur_pmrfw;
        } else if (Preconditions2.areEqual(tag, tags.getTag11())) {
            iconRes = R.mipmap.rra_jm_dkylo;
        } else if (Preconditions2.areEqual(tag, tags.getTag12())) {
            iconRes = R.mipmap.zvy_ii_uolpw;
        } else if (Preconditions2.areEqual(tag, tags.getTag13())) {
            iconRes = R.mipmap.dxy_wi_jfveh;
        } else if (Preconditions2.areEqual(tag, tags.getTag25())) {
            iconRes = R.mipmap.jqf_as_enjgt;
        } else if (Preconditions2.areEqual(tag, tags.getTag26())) {
            iconRes = R.mipmap.oxh_kh_cvgsc;
        } else if (Preconditions2.areEqual(tag, tags.getTag27())) {
            iconRes = R.mipmap.vuh_fw_rvggm;
        } else if (Preconditions2.areEqual(tag, tags.getTag28())) {
            iconRes = R.mipmap.wha_ml_heubj;
        } else if (Preconditions2.areEqual(tag, tags.getTag29())) {
            iconRes = R.mipmap.tya_lc_jfuls;
        } else if (Preconditions2.areEqual(tag, tags.getTag30())) {
            iconRes = R.mipmap.tmt_vn_etmij;
        } else if (Preconditions2.areEqual(tag, tags.getTag31())) {
            iconRes = R.mipmap.tms_vb_pesbr;
        } else if (Preconditions2.areEqual(tag, tags.getTag32())) {
            iconRes = R.mipmap.pks_fn_uqpbp;
        } else if (Preconditions2.areEqual(tag, tags.getTag33())) {
            iconRes = R.mipmap.hvz_aw_vfixu;
        } else if (Preconditions2.areEqual(tag, tags.getTag34())) {
            iconRes = R.mipmap.ahk_td_bmjcd;
        } else if (Preconditions2.areEqual(tag, tags.getTag35())) {
            iconRes = R.mipmap.ojd_rd_kcnei;
        } else if (Preconditions2.areEqual(tag, tags.getTag36())) {
            iconRes = R.mipmap.ect_eh_ckinw;
        } else if (Preconditions2.areEqual(tag, tags.getTag37())) {
            iconRes = R.mipmap.azj_hj_nxdjl;
        } else if (Preconditions2.areEqual(tag, tags.getTag38())) {
            iconRes = R.mipmap.zem_zx_opitj;
        } else if (Preconditions2.areEqual(tag, tags.getTag42())) {
            iconRes = R.mipmap.gfl_ec_fggzp;
        } else if (Preconditions2.areEqual(tag, tags.getTag43())) {
            iconRes = R.mipmap.sdw_rp_tlway;
        } else if (Preconditions2.areEqual(tag, tags.getTag44())) {
            iconRes = R.mipmap.mqb_dz_ulxaj;
        } else if (Preconditions2.areEqual(tag, tags.getTag45())) {
            iconRes = R.mipmap.fjw_vp_diwwf;
        } else if (Preconditions2.areEqual(tag, tags.getTag46())) {
            iconRes = R.mipmap.meb_jg_bhxym;
        } else if (Preconditions2.areEqual(tag, tags.getTag47())) {
            iconRes = R.mipmap.qwi_yd_xjake;
        } else if (Preconditions2.areEqual(tag, tags.getTag48())) {
            iconRes = R.mipmap.fji_ja_tsirm;
        } else if (Preconditions2.areEqual(tag, tags.getTag49())) {
            iconRes = R.mipmap.poy_cw_aokua;
        } else if (Preconditions2.areEqual(tag, tags.getTag50())) {
            iconRes = R.mipmap.ycd_oc_fsvbs;
        } else if (Preconditions2.areEqual(tag, tags.getTag51())) {
            iconRes = R.mipmap.rms_gq_lavjt;
        } else if (Preconditions2.areEqual(tag, tags.getTag52())) {
            iconRes = R.mipmap.cpw_aw_ojlma;
        } else if (Preconditions2.areEqual(tag, tags.getTag16())) {
            iconRes = R.mipmap.rvq_ny_tvbgr;
        } else if (Preconditions2.areEqual(tag, tags.getTag53())) {
            iconRes = R.mipmap.dpi_lu_medts;
        } else if (Preconditions2.areEqual(tag, tags.getTag14())) {
            iconRes = R.mipmap.uzb_zf_wchdo;
        } else if (Preconditions2.areEqual(tag, tags.getTag15())) {
            iconRes = R.mipmap.kkn_du_mymub;
        } else if (Preconditions2.areEqual(tag, tags.getTag17())) {
            iconRes = R.mipmap.lwa_ns_gzkcq;
        } else if (Preconditions2.areEqual(tag, tags.getTag18())) {
            iconRes = R.mipmap.pni_ox_bzopf;
        } else if (Preconditions2.areEqual(tag, tags.getTag19())) {
            iconRes = R.mipmap.glb_ij_agsml;
        } else if (Preconditions2.areEqual(tag, tags.getTag20())) {
            iconRes = R.mipmap.jhe_pn_akqog;
        } else if (Preconditions2.areEqual(tag, tags.getTag21())) {
            iconRes = R.mipmap.cwl_oo_bymwy;
        } else if (Preconditions2.areEqual(tag, tags.getTag22())) {
            iconRes = R.mipmap.rvu_ty_ahhdo;
        } else if (Preconditions2.areEqual(tag, tags.getTag23())) {
            iconRes = R.mipmap.cpy_ze_oiinl;
        } else if (Preconditions2.areEqual(tag, tags.getTag24())) {
            iconRes = R.mipmap.xzz_fq_ayzzq;
        } else if (Preconditions2.areEqual(tag, tags.getTag39())) {
            iconRes = R.mipmap.yqs_zp_yeuzz;
        } else if (Preconditions2.areEqual(tag, tags.getTag40())) {
            iconRes = R.mipmap.age_my_xdgwt;
        } else if (Preconditions2.areEqual(tag, tags.getTag41())) {
            iconRes = R.mipmap.hxc_sh_gczar;
        } else if (Preconditions2.areEqual(tag, tags.getTag54())) {
            iconRes = R.mipmap.nsk_ai_slntt;
        } else if (Preconditions2.areEqual(tag, tags.getTag55())) {
            iconRes = R.mipmap.tye_cb_wswup;
        } else if (Preconditions2.areEqual(tag, tags.getTag59())) {
            iconRes = R.mipmap.xmh_jx_nldoz;
        } else if (Preconditions2.areEqual(tag, tags.getTag60())) {
            iconRes = R.mipmap.suc_vd_cfipe;
        } else if (Preconditions2.areEqual(tag, tags.getTag61())) {
            iconRes = R.mipmap.wxv_to_vbhal;
        } else {
            iconRes = 0;
        }

        return iconRes;
    }

    /**
     * Computes a state number from the palette and reports it at most once per change for each
     * level. Single gives 1 when phase is positive and mode is below phase, else 0. Double, Triple
     * and Quad give 2, 3 and 4, and any other palette gives 1. For example, Single with phase 3
     * gives 1 for mode 1 and 0 for mode 3, and phase 0 always gives 0.
     */
    public static final void updateStatus(RewardItem resource) {
        Preconditions2.checkNotNull(resource, StringHelper.decode(""));
        int state;
        Palette palette = resource.getPalette();
        Palette.Companion palettes = Palette.companion;

        if (Preconditions2.areEqual(palette, palettes.getSingle())) {
            state = resource.getPhase() > 0 && resource.getMode() < resource.getPhase() ? 1 : 0;
        } else if (Preconditions2.areEqual(palette, palettes.getDouble())) {
            state = 2;
        } else if (Preconditions2.areEqual(palette, palettes.getTriple())) {
            state = 3;
        } else if (Preconditions2.areEqual(palette, palettes.getQuad())) {
            state = 4;
        } else {
            state = 1;
        }

        // only report when the state for this level changed
        Map<Integer, Integer> states = stateByKey;
        Integer previous = states.get(resource.getLevel());
        // previous is an Integer and state an int, so != unboxes and compares values. The first
        // report for a level, or a new value, stores the state and sends the event with the level
        // in its name and the state as a number parameter. A repeat call with the same state for
        // that level sends nothing.
        if (previous == null || previous != state) {
            states.put(resource.getLevel(), state);
            Analytics.newEvent(StringHelper.decode(""))
                    .setName(Preconditions2.concat(StringHelper.decode(""), resource.getLevel())
                    ).setParamNumber(state).send();
        }
    }

    /**
     * Uses the same naming as sendNamedMessage, except that a locked item uses its creation value
     * only when its layout is Normal and the value is positive. A locked item with any other
     * layout besides Low or None gets an empty name. state is attached as a string parameter.
     */
    public static final void sendNamedSummary(RewardItem item, String state) {
        Preconditions2.checkNotNull(item, StringHelper.decode(""));
        Preconditions2.checkNotNull(state, StringHelper.decode(""));

        String eName;
        if (item.isLocked()) {
            Priority layout = item.getLayout();
            Priority.PriorityFactory priorities = Priority.factory;
            if (Preconditions2.areEqual(layout, priorities.getLow()) || Preconditions2.areEqual(
                    item.getLayout(), priorities.getNone())) {
                eName = StringHelper.decode("");
            } else if (Preconditions2.areEqual(item.getLayout(),
                    priorities.getNormal()) && item.getCreated() > 0L) {
                eName = Preconditions2.concat(StringHelper.decode(""), item.getCreated()
                );
            } else {
                eName = "";
            }
        } else {
            eName = Preconditions2.concat(StringHelper.decode(""), item.getLevel()
            );
        }

        Analytics.newEvent(StringHelper.decode("")).setName(eName).setParamString(
                state).send();
    }

    /**
     * Computes the palette state exactly as updateStatus does but never reads or writes
     * stateByKey. It therefore sends on every call, and a later updateStatus can still send for a
     * level already reported here.
     */
    public static final void sendStateCount(RewardItem resource) {
        Preconditions2.checkNotNull(resource, StringHelper.decode(""));
        int state;
        Palette palette = resource.getPalette();
        Palette.Companion palettes = Palette.companion;

        if (Preconditions2.areEqual(palette, palettes.getSingle())) {
            state = resource.getPhase() > 0 && resource.getMode() < resource.getPhase() ? 1 : 0;
        } else if (Preconditions2.areEqual(palette, palettes.getDouble())) {
            state = 2;
        } else if (Preconditions2.areEqual(palette, palettes.getTriple())) {
            state = 3;
        } else if (Preconditions2.areEqual(palette, palettes.getQuad())) {
            state = 4;
        } else {
            state = 1;
        }

        Analytics.newEvent(StringHelper.decode(""))
                .setName(Preconditions2.concat(StringHelper.decode(""), resource.getLevel())
                ).setParamNumber(state).send();
    }

    /**
     * Same record branching as sendProgressNotice: the limit bonus id is chosen only in the
     * StatusCode2.COMPANION.getFourth() mode when it is positive, and the redeem id otherwise.
     */
    public static final void sendAlertNotice(RdmRecord x) {
        Preconditions2.checkNotNull(x, StringHelper.decode(""));
        EventBuilder eb;
        String prefix;
        Number number;
        if (Preconditions2.areEqual(x.getRedeemMode(), StatusCode2.COMPANION.getFourth()) && x.getLimitBonusId() > 0L) {
            eb = Analytics.newEvent(StringHelper.decode(""));
            prefix = StringHelper.decode("");
            number = x.getLimitBonusId();
        } else {
            eb = Analytics.newEvent(StringHelper.decode(""));
            prefix = StringHelper.decode("");
            number = x.getRedeemId();
        }

        eb.setName(Preconditions2.concat(prefix, number)).send();
    }

    /**
     * As in sendBooleanNotice, the event name is one of two decoded strings picked by flag; here
     * name is also attached as a string parameter.
     */
    public static final void sendFlaggedNamedNotice(boolean flag, String name) {
        Preconditions2.checkNotNull(name, StringHelper.decode(""));
        Analytics.newEvent(StringHelper.decode("")).setName(
                StringHelper.decode(flag ? "" : "")).setParamString(name).send();
    }

    /**
     * Uses the Normal-layout naming rule of sendNamedSummary and sends the event with no
     * parameters.
     */
    public static final void sendSummary(RewardItem item) {
        Preconditions2.checkNotNull(item, StringHelper.decode(""));
        String eName;
        if (item.isLocked()) {
            Priority layout = item.getLayout();
            Priority.PriorityFactory priorities = Priority.factory;
            if (Preconditions2.areEqual(layout, priorities.getLow()) || Preconditions2.areEqual(
                    item.getLayout(), priorities.getNone())) {
                eName = StringHelper.decode("");
            } else if (Preconditions2.areEqual(item.getLayout(),
                    priorities.getNormal()) && item.getCreated() > 0L) {
                eName = Preconditions2.concat(StringHelper.decode(""), item.getCreated()
                );
            } else {
                eName = "";
            }
        } else {
            eName = Preconditions2.concat(StringHelper.decode(""), item.getLevel()
            );
        }

        Analytics.newEvent(StringHelper.decode("")).setName(eName).send();
    }

    /**
     * Same naming rule as sendNamedSummary, with name attached as the string parameter.
     */
    public static final void sendNamedDetail(RewardItem item, String name) {
        Preconditions2.checkNotNull(item, StringHelper.decode(""));
        Preconditions2.checkNotNull(name, StringHelper.decode(""));

        String eName;
        if (item.isLocked()) {
            Priority layout = item.getLayout();
            Priority.PriorityFactory priorities = Priority.factory;
            if (Preconditions2.areEqual(layout, priorities.getLow()) || Preconditions2.areEqual(
                    item.getLayout(), priorities.getNone())) {
                eName = StringHelper.decode("");
            } else if (Preconditions2.areEqual(item.getLayout(),
                    priorities.getNormal()) && item.getCreated() > 0L) {
                eName = Preconditions2.concat(StringHelper.decode(""), item.getCreated()
                );
            } else {
                eName = "";
            }
        } else {
            eName = Preconditions2.concat(StringHelper.decode(""), item.getLevel()
            );
        }

        Analytics.newEvent(StringHelper.decode("")).setName(eName).setParamString(
                name).send();
    }
}
