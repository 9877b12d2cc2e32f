/*
 * Adapts an OkHttp client to Picasso's Downloader interface so that Picasso image loads run as
 * OkHttp requests. load translates Picasso's network-policy flags into a Cache-Control setting and
 * executes the call synchronously on the calling thread. It hands back the body stream together
 * with whether the response came from the cache.
 */
package app.network;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpDownloader implements Downloader {

  private final Call.Factory client;

  public OkHttpDownloader(final OkHttpClient client) {
    this.client = client;
    // the returned value is not kept
    client.cache();
  }


  @Override
  public Downloader.Response load(Uri uri, int networkPolicy) throws IOException {
    CacheControl cacheControl = null;
    // A policy of 0 adds no cache control and leaves OkHttp's default cache behaviour.
    // Offline-only forces a cache read; otherwise the read and write flags map to no-cache and
    // no-store, so a policy carrying only the no-cache flag yields a no-cache request.
    if (networkPolicy != 0) {
      if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
        cacheControl = CacheControl.FORCE_CACHE;
      } else {
        CacheControl.Builder builder = new CacheControl.Builder();
        if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
          builder.noCache();
        }
        if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
          builder.noStore();
        }
        cacheControl = builder.build();
      }
    }

    Request.Builder builder = new Request.Builder().url(uri.toString());
    if (cacheControl != null) {
      builder.cacheControl(cacheControl);
    }

    okhttp3.Response response = client.newCall(builder.build()).execute();
    int responseCode = response.code();
    // Any status of 300 or above closes the body before throwing, so the connection is released; a
    // 404 with message Not Found becomes the text 404 Not Found.
    if (responseCode >= 300) {
      response.body().close();
      throw new Downloader.ResponseException(responseCode + " " + response.message(), networkPolicy, responseCode);
    }

    boolean fromCache = response.cacheResponse() != null;

    ResponseBody responseBody = response.body();
    // The open body stream passes to the caller, which must close it; contentLength is -1 when the
    // server sent no length.
    return new Downloader.Response(responseBody.byteStream(), fromCache, responseBody.contentLength());
  }

  @Override
  public void shutdown() {
    // The client and its cache belong to whoever built the client, so nothing is closed here.
  }
}
