package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.api.ApiRestClient;
import com.torvato.biusta.api.demandcomplete.DemandCanceledBody;
import com.torvato.biusta.api.demandcomplete.DemandCanceledBodyData;
import com.torvato.biusta.api.jobdemand.JobDemandNewAddress;
import com.torvato.biusta.api.jobdemand.JobDemandNewData;
import com.torvato.biusta.api.jobdemand.JobDemandNewRequest;
import com.torvato.biusta.api.joboffer.JobOfferBody;
import com.torvato.biusta.api.joboffer.JobOfferBodyData;
import com.torvato.biusta.api.joboffer.JobOfferResponseData;
import com.torvato.biusta.api.quotationreply.QuotationReplyBody;
import com.torvato.biusta.api.quotationreply.QuotationReplyBodyData;

import org.junit.Before;
import org.robolectric.shadows.ShadowSystemClock;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Base of the demand screen tests: a signed-in user whose demands are made with the app's own
 * calls (demand/add, demand/quotation/reply) and the craftsman's side through the server's Java API.
 */
public abstract class DemandTest extends BackendTest {

    protected static final String EMAIL = "ayse@example.com";
    protected String token;

    @Before
    public void signInUser() {
        token = signIn(EMAIL, "Ayşe Kaya", "5321112233");
    }

    /** A paint demand as the wizard sends it: 120 m², 2+1 with ceilings, this week, at a new address. */
    protected static JobDemandNewData paint() {
        JobDemandNewData data = new JobDemandNewData();
        data.setType(0);
        data.setArea(120);
        data.setFlatType(2);
        data.setWithCeilings(true);
        data.setJobDate(1);
        data.setComment("Salon ve iki oda");
        data.setPhotos(new ArrayList<>());
        JobDemandNewAddress address = new JobDemandNewAddress();
        address.setTitle("Ev");
        address.setCityId(6);
        address.setDistrictId(607);
        address.setOpen("Atatürk Bulvarı No:1 ");
        address.setLat(39.9f);
        address.setLon(32.85f);
        data.setAddress(address);
        return data;
    }

    /** A heat-insulation demand: 120 m², a new apartment building of 5 floors and 12 flats. */
    protected static JobDemandNewData heat() {
        JobDemandNewData data = paint();
        data.setType(3);
        data.setWithCeilings(false);
        data.setBuildingType(2);
        data.setFloorCount(5);
        data.setApartmentCount(12);
        data.setBuildingStatus(1);
        return data;
    }

    /** Sends the demand through demand/add and returns its id. */
    protected int add(JobDemandNewData data) throws IOException {
        JobDemandNewRequest request = new JobDemandNewRequest();
        request.setToken(token);
        request.setData(data);
        assertFalse(ApiRestClient.getApiService(context).sendJobDemandWithNewAddress(request).execute().body().isError());
        return server.lastDemandId(EMAIL);
    }

    /** Craftsman 1 offers for the demand and the user starts the job with him (quotation status 2). */
    protected void start(int demandId) throws IOException {
        QuotationReplyBodyData data = new QuotationReplyBodyData();
        data.setQuotationId(server.addQuotation(demandId, 1, 4500, "Malzeme dahil"));
        data.setDemandId(demandId);
        data.setCraftsmanId(1);
        data.setStatus(2);
        QuotationReplyBody body = new QuotationReplyBody();
        body.setToken(token);
        body.setData(data);
        assertFalse(ApiRestClient.getApiService(context).quotationReply(body).execute().body().isError());
    }

    /** Cancels the demand through demand/complete as CancelJobActivity does for a waiting demand. */
    protected void cancel(int demandId) throws IOException {
        DemandCanceledBodyData data = new DemandCanceledBodyData();
        data.setJobStatus("canceled");
        data.setCancelationReason("Fikrimi değiştirdim");
        data.setDemandId(demandId);
        data.setCraftsmanId("");
        DemandCanceledBody body = new DemandCanceledBody();
        body.setToken(token);
        body.setData(data);
        assertFalse(ApiRestClient.getApiService(context).sendCancelationReason(body).execute().body().isError());
    }

    /** A small picture uploaded through image/add as the wizard's photo page does; its address. */
    protected String photo() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("file", "photo.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray()))
                .build();
        return ApiRestClient.getApiService(context).uploadImage(body).execute().body().getData().getUrl();
    }

    /**
     * Runs the main looper until the condition holds and half a second on, moving the clock: Picasso
     * hands its results over in batches after a short delay, so loads done by then are handed over too.
     */
    protected static void untilLoaded(BooleanSupplier done) {
        int[] after = {0};
        until(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            return done.getAsBoolean() && ++after[0] > 10;
        });
    }

    /** The text of a TextView of the activity. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The user's demands of demand/status/ongoing or old, with details. */
    protected ArrayList<JobOfferResponseData> list(String statusType) throws IOException {
        JobOfferBodyData data = new JobOfferBodyData();
        data.setWithDetails(true);
        JobOfferBody body = new JobOfferBody();
        body.setToken(token);
        body.setData(data);
        return ApiRestClient.getApiService(context).getJobOffers(statusType, body).execute().body().getData();
    }
}
