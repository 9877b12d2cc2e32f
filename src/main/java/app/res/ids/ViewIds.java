/*
 * Holds a flat set of public int constants. Because they are compile-time constants, javac copies
 * their values into each class that reads them, so changing one means recompiling those classes.
 */
package app.res.ids;

public final class ViewIds {

    /**
     * As constant expressions, these fields can also serve as switch case labels.
     */
    public static final int id_7f0a01e3 = 2131362275;

    public static final int id_7f0a03cd = 2131362765;

    public static final int id_7f0a0207 = 2131362311;

    public static final int id_7f0a03ce = 2131362766;

    public static final int id_7f0a0209 = 2131362313;

    public static final int id_7f0a03cf = 2131362767;

    public static final int id_7f0a020a = 2131362314;

    public static final int id_7f0a03d0 = 2131362768;

    public static final int id_7f0a0228 = 2131362344;

    public static final int id_7f0a03d1 = 2131362769;

    public static final int id_7f0a0282 = 2131362434;

    public static final int id_7f0a03d2 = 2131362770;

    public static final int id_7f0a02b8 = 2131362488;

    public static final int id_7f0a03d3 = 2131362771;

    public static final int id_7f0a02b9 = 2131362489;

    public static final int id_7f0a03d4 = 2131362772;

    public static final int id_7f0a02ba = 2131362490;

    public static final int id_7f0a03d5 = 2131362773;

    public static final int id_7f0a039e = 2131362718;

    public static final int id_7f0a03d6 = 2131362774;

    public static final int id_7f0a039f = 2131362719;

    public static final int id_7f0a03d7 = 2131362775;

    public static final int id_7f0a03a0 = 2131362720;

    public static final int id_7f0a03d8 = 2131362776;

    public static final int id_7f0a03a1 = 2131362721;

    public static final int id_7f0a03d9 = 2131362777;

    public static final int id_7f0a03a2 = 2131362722;

    public static final int id_7f0a03da = 2131362778;

    public static final int id_7f0a03a3 = 2131362723;

    public static final int id_7f0a03db = 2131362779;

    public static final int id_7f0a03a4 = 2131362724;

    public static final int id_7f0a03dc = 2131362780;

    public static final int id_7f0a03a5 = 2131362725;

    public static final int id_7f0a03dd = 2131362781;

    public static final int id_7f0a03a6 = 2131362726;

    public static final int id_7f0a03de = 2131362782;

    public static final int id_7f0a03a7 = 2131362727;

    public static final int id_7f0a03df = 2131362783;

    public static final int id_7f0a03a8 = 2131362728;

    public static final int id_7f0a03e1 = 2131362785;

    public static final int id_7f0a03a9 = 2131362729;

    public static final int id_7f0a03e2 = 2131362786;

    public static final int id_7f0a03ab = 2131362731;

    public static final int id_7f0a03e3 = 2131362787;

    public static final int id_7f0a03ac = 2131362732;

    public static final int id_7f0a0448 = 2131362888;

    public static final int id_7f0a03ad = 2131362733;

    public static final int id_7f0a0495 = 2131362965;

    public static final int id_7f0a03ae = 2131362734;

    public static final int id_7f0a0497 = 2131362967;

    public static final int id_7f0a03af = 2131362735;

    public static final int id_7f0a0498 = 2131362968;

    /**
     * Declaration order is not value order: this value is lower than that of every field declared
     * above it.
     */
    public static final int id_7f0a0050 = 2131361872;

    public static final int id_7f0a03b0 = 2131362736;

    public static final int id_7f0a04c5 = 2131363013;

    public static final int id_7f0a0051 = 2131361873;

    public static final int id_7f0a03b1 = 2131362737;

    public static final int id_7f0a05d4 = 2131363284;

    public static final int id_7f0a0052 = 2131361874;

    public static final int id_7f0a03b2 = 2131362738;

    public static final int id_7f0a05d5 = 2131363285;

    public static final int id_7f0a0053 = 2131361875;

    public static final int id_7f0a03b3 = 2131362739;

    public static final int id_7f0a05fa = 2131363322;

    public static final int id_7f0a0054 = 2131361876;

    public static final int id_7f0a03b4 = 2131362740;

    public static final int id_7f0a05fb = 2131363323;

    public static final int id_7f0a0055 = 2131361877;

    public static final int id_7f0a03b5 = 2131362741;

    public static final int id_7f0a05fc = 2131363324;

    public static final int id_7f0a0056 = 2131361878;

    public static final int id_7f0a03b6 = 2131362742;

    public static final int id_7f0a05fd = 2131363325;

    public static final int id_7f0a0057 = 2131361879;

    public static final int id_7f0a03b7 = 2131362743;

    public static final int id_7f0a05fe = 2131363326;

    public static final int id_7f0a0058 = 2131361880;

    public static final int id_7f0a03b8 = 2131362744;

    public static final int id_7f0a05ff = 2131363327;

    public static final int id_7f0a0059 = 2131361881;

    public static final int id_7f0a03b9 = 2131362745;

    public static final int id_7f0a061b = 2131363355;

    public static final int id_7f0a005a = 2131361882;

    public static final int id_7f0a03ba = 2131362746;

    public static final int id_7f0a061c = 2131363356;

    public static final int id_7f0a005b = 2131361883;

    public static final int id_7f0a03bb = 2131362747;

    public static final int id_7f0a061d = 2131363357;

    public static final int id_7f0a005c = 2131361884;

    public static final int id_7f0a03bc = 2131362748;

    public static final int id_7f0a061e = 2131363358;

    public static final int id_7f0a005d = 2131361885;

    public static final int id_7f0a03be = 2131362750;

    public static final int id_7f0a061f = 2131363359;

    public static final int id_7f0a005e = 2131361886;

    public static final int id_7f0a03bf = 2131362751;

    public static final int id_7f0a0620 = 2131363360;

    public static final int id_7f0a0081 = 2131361921;

    public static final int id_7f0a03c0 = 2131362752;

    public static final int id_7f0a0621 = 2131363361;

    public static final int id_7f0a0082 = 2131361922;

    public static final int id_7f0a03c1 = 2131362753;

    public static final int id_7f0a0084 = 2131361924;

    public static final int id_7f0a03c2 = 2131362754;

    public static final int id_7f0a0088 = 2131361928;

    public static final int id_7f0a03c3 = 2131362755;

    public static final int id_7f0a0089 = 2131361929;

    public static final int id_7f0a03c5 = 2131362757;

    public static final int id_7f0a008a = 2131361930;

    public static final int id_7f0a03c6 = 2131362758;

    public static final int id_7f0a014c = 2131362124;

    public static final int id_7f0a03c7 = 2131362759;

    public static final int id_7f0a0191 = 2131362193;

    public static final int id_7f0a03c8 = 2131362760;

    public static final int id_7f0a0192 = 2131362194;

    public static final int id_7f0a03c9 = 2131362761;

    public static final int id_7f0a01e0 = 2131362272;

    public static final int id_7f0a03ca = 2131362762;

    public static final int id_7f0a01e2 = 2131362274;

    public static final int id_7f0a03cc = 2131362764;

}
