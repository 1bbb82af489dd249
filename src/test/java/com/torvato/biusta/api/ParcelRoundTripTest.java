/*
 * Checks that the classes passed between screens as Parcelable survive a write and read through a
 * Parcel unchanged. Each class gets an instance from filled, which walks every non-static field of
 * the class and its superclasses and gives it a value from value, recursing into nested objects
 * and one-element lists. After the round trip, the original and the copy are both turned into JSON
 * with Gson and compared, so any field that is lost or mixed up changes the text.
 */
package com.torvato.biusta.api;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.torvato.biusta.api.addressadd.AddressAddBodyData;
import com.torvato.biusta.api.addresslist.AddressResponseData;
import com.torvato.biusta.api.addressupdate.AddressUpdateBodyData;
import com.torvato.biusta.api.jobdemand.JobDemandNewData;
import com.torvato.biusta.api.jobdemand.JobDemandSavedData;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

/** The classes that travel between screens come back from a Parcel with every field in place. */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /**
     * Used both to create the empty instances and to turn the original and the copy into
     * comparable JSON text.
     */
    private final Gson gson = new Gson();
    /**
     * Counter shared by every value call in the test, so numbers keep rising across fields and
     * classes: the first int field gets 1, and a float field after it gets 2.5.
     */
    private int next = 1;

    @Test
    public void travellingClassesSurviveAParcel() throws Exception {
        for (Class<?> type : new Class<?>[]{JobOfferResponseData.class, AddressResponseData.class,
                AddressAddBodyData.class, AddressUpdateBodyData.class, JobDemandSavedData.class,
                JobDemandNewData.class}) {
            // The test relies on every listed class implementing Parcelable, which the cast below
            // requires.
            Object original = filled(type);
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable((Parcelable) original, 0);
            // The Parcel has to be rewound to the start before the read, or readParcelable would
            // begin after the written data.
            parcel.setDataPosition(0);
            Object copy = parcel.readParcelable(type.getClassLoader());
            parcel.recycle();
            // Gson writes the fields of one class in the same order each time, so the two JSON
            // strings match only when every field came back with the same value.
            assertEquals(type.getSimpleName(), gson.toJson(original), gson.toJson(copy));
        }
    }

    /** An instance whose every field holds a value no other field holds, lists with one element. */
    private Object filled(Class<?> type) throws Exception {
        // Gson creates the instance from an empty JSON object, so the class needs no particular
        // constructor, and all fields are then overwritten below.
        Object o = gson.fromJson("{}", type);
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                // Passes the generic type too, so ArrayList fields can read their element type.
                f.set(o, value(f.getType(), f.getGenericType()));
            }
        }
        return o;
    }

    private Object value(Class<?> t, java.lang.reflect.Type generic) throws Exception {
        // Every call takes a new number, so even fields of the same type get different values,
        // except booleans, which can only alternate between true and false.
        int n = next++;
        if (t == int.class || t == Integer.class) return n;
        if (t == float.class || t == Float.class) return n + 0.5f;
        if (t == double.class || t == Double.class) return n + 0.25;
        if (t == long.class || t == Long.class) return (long) n;
        if (t == boolean.class || t == Boolean.class) return n % 2 == 0;
        if (t == String.class) return "v" + n;
        if (t == ArrayList.class) {
            ArrayList<Object> list = new ArrayList<>();
            // The element type is cast to Class below, so this works only for lists whose element
            // type is not itself generic.
            java.lang.reflect.Type item = ((ParameterizedType) generic).getActualTypeArguments()[0];
            list.add(value((Class<?>) item, item));
            return list;
        }
        // Any other type is treated as a nested object and filled the same way.
        return filled(t);
    }
}
