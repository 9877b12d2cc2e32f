package kd;

import android.os.Parcel;
import android.os.Parcelable;

import ig.p_2;

import ue.g_2;

/**
 * Parcelable form of p_2 that also carries the extra string s.
 */
public final class f_2 extends p_2 implements Parcelable {
    private String s;
    /**
     * Android looks up a Parcelable's creator through this exact field name.
     */
    public static final a_2 CREATOR = new a_2(null);

    /**
     * The read order must match writeToParcel: bytes, the int, a two-element flag array, then s.
     */
    public f_2(Parcel parcel) {
        super(parcel.createByteArray());
        this.u(parcel.readInt());
        boolean[] flags = parcel.createBooleanArray();
        // flags[0] holds i() and flags[1] holds e(), the order writeToParcel writes them.
        this.z(flags[0]);
        this.o(flags[1]);
        this.s = parcel.readString();
    }

    /**
     * s is not copied here. It stays null until E() is called.
     */
    public f_2(p_2 original) {
        super(original.b());
        this.u(original.c());
        this.z(original.i());
        this.o(original.e());
    }

    public final void E(String s) {
        this.s = s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.b());
        parcel.writeInt(this.c());
        parcel.writeBooleanArray(new boolean[]{this.i(), this.e()});
        parcel.writeString(this.s);
    }

    public static final class a_2 implements Parcelable.Creator<f_2> {
        private a_2() {
            super();
        }

        public a_2(g_2 marker) {
            this();
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }

        @Override
        public f_2 createFromParcel(Parcel parcel) {
            return new f_2(parcel);
        }
    }
}
