/*
 * Lets an MQTT message travel through a Parcel. writeToParcel writes the payload, QoS, a
 * two-element flag array and s, in that order. The Parcel constructor reads them back in the same
 * order, so the two must change together. The copy constructor takes the payload, QoS and flags
 * from another message but leaves s null until E sets it.
 */
package kd;

import android.os.Parcel;
import android.os.Parcelable;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parcelable form of MqttMessage that also carries the extra string s.
 */
public final class f_2 extends MqttMessage implements Parcelable {
    private String s;
    /**
     * Android's Parcelable mechanism looks up this public static CREATOR to rebuild f_2 instances
     * from a Parcel.
     */
    public static final a_2 CREATOR = new a_2(null);

    public f_2(Parcel parcel) {
        // The payload is read first, matching the first value writeToParcel writes.
        super(parcel.createByteArray());
        this.setQos(parcel.readInt());
        boolean[] flags = parcel.createBooleanArray();
        // flags[0] holds isRetained() and flags[1] holds isDuplicate(), the order writeToParcel writes them.
        this.setRetained(flags[0]);
        this.setDuplicate(flags[1]);
        this.s = parcel.readString();
    }

    public f_2(MqttMessage original) {
        // s stays null here; such a message writes a null string unless E is called first.
        super(original.getPayload());
        this.setQos(original.getQos());
        this.setRetained(original.isRetained());
        this.setDuplicate(original.isDuplicate());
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
        parcel.writeByteArray(this.getPayload());
        parcel.writeInt(this.getQos());
        parcel.writeBooleanArray(new boolean[]{this.isRetained(), this.isDuplicate()});
        parcel.writeString(this.s);
    }

    public static final class a_2 implements Parcelable.Creator<f_2> {
        private a_2() {
            super();
        }

        /**
         * The marker argument is ignored; it only offers a public constructor while the
         * no-argument one stays private.
         */
        public a_2(DefaultConstructorMarker marker) {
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
