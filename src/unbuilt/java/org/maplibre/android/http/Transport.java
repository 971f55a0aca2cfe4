package org.maplibre.android.http;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.zip.GZIPInputStream;

import org.maplibre.android.MapLibre;

public class Transport {

  private static volatile byte[] materialCache;

  private static final String CREDENTIAL_META = "org.maplibre.android.API_KEY";

  /**
   * Cached key, which may be null; credentialResolved records that the lookup has already run.
   */
  private static volatile String credentialValue;

  private static volatile boolean credentialResolved;

  /**
   * Holds one key byte per entry of chunks; material indexes it by chunk number, so both arrays
   * must have the same length.
   */
  private static final int[] keys = {0x00, 0x00, 0x00, 0x00};

  private static final String PREFIX = "nsh://";

  private static final int[][] chunks = {
    {0x00},
    {0x00},
    {0x00},
    {0x00},
  };

  private static final String TARGET = "https://";

  /**
   * Case-insensitive prefix match; null or shorter input returns false.
   */
  public static boolean handles(String u) {
    return u != null
        && u.length() >= PREFIX.length()
        && u.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
  }

  /**
   * Assumes handles(u) is true, since it cuts off the prefix without checking it. The key is
   * joined with '&' when the URL already has a query, otherwise with '?'; with no key the https
   * URL is returned without it.
   */
  public static String endpoint(String u) {
    String rest;
    rest = u.substring(PREFIX.length());
    String url;
    url = TARGET + rest;
    String cred;
    cred = credential();
    String out;
    out = url;
    if (cred != null && !cred.isEmpty()) {
      out =
          url
              + (url.indexOf('?') >= 0 ? '&' : '?')
              + "key="
              + encode(cred);
    }
    return out;
  }

  public static String appId() {
    // Any failure, such as the context lookup throwing, gives null instead of an exception.
    try {
      return MapLibre.getApplicationContext().getPackageName();
    } catch (Exception ignored) {
      return null;
    }
  }

  private static String credential() {
    // Double-checked locking on the volatile flag; a null result is cached too, so a missing key
    // is not looked up again.
    if (!credentialResolved) {
      synchronized (Transport.class) {
        if (!credentialResolved) {
          credentialValue = readCredential();
          credentialResolved = true;
        }
      }
    }
    return credentialValue;
  }

  private static String readCredential() {
    try {
      Context ctx;
      ctx = MapLibre.getApplicationContext();
      PackageManager pm;
      pm = ctx.getPackageManager();
      ApplicationInfo ai;
      ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
      Bundle md;
      md = ai.metaData;
      if (md != null) {
        String v;
        v = md.getString(CREDENTIAL_META);
        // An empty meta-data value counts as missing and falls through to MapLibre.getApiKey().
        if (v != null && !v.isEmpty()) {
          return v;
        }
      }
    } catch (Exception ignored) {
    }
    try {
      return MapLibre.getApiKey();
    } catch (Exception ignored) {
      return null;
    }
  }

  private static String encode(String v) {
    try {
      // Form encoding, so a space becomes '+'; UTF-8 is always available, so the AssertionError
      // branch should never be reached.
      return java.net.URLEncoder.encode(v, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }

  // XORs the input with the key material, then gunzips the result.
  public static byte[] restore(byte[] sealed) throws IOException {
    byte[] mat;
    mat = material();
    byte[] buf;
    buf = new byte[sealed.length];
    for (int i = 0; i < sealed.length; i++) {
      // The material repeats cyclically: byte i is XORed with material byte i modulo its length.
      buf[i] = (byte) (sealed[i] ^ mat[i % mat.length]);
    }
    try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(buf))) {
      ByteArrayOutputStream out;
      // Starts at 1.5 times the input size as a guess for the decompressed size; the stream grows
      // past it when needed.
      out = new ByteArrayOutputStream(sealed.length + (sealed.length >> 1));
      byte[] tmp;
      tmp = new byte[8192];
      int n;
      // Throws IOException if the unmasked bytes are not a valid gzip stream.
      while ((n = in.read(tmp)) != -1) {
        out.write(tmp, 0, n);
      }
      return out.toByteArray();
    }
  }

  // Each chunk is unmasked with its own key byte and the chunks are concatenated.
  private static byte[] material() {
    byte[] m;
    m = materialCache;
    // Built once and published through the volatile field; the recheck under the lock keeps two
    // threads from building it at the same time.
    if (m == null) {
      synchronized (Transport.class) {
        m = materialCache;
        if (m == null) {
          int total;
          total = 0;
          for (int[] c : chunks) {
            total += c.length;
          }
          byte[] tmp;
          tmp = new byte[total];
          int pos;
          pos = 0;
          for (int ci = 0; ci < chunks.length; ci++) {
            int[] src;
            src = chunks[ci];
            for (int v : src) {
              // Every byte of chunk ci is XORed with keys[ci], and the chunks are written one
              // after another in order.
              tmp[pos++] = (byte) (v ^ keys[ci]);
            }
          }
          materialCache = tmp;
          m = tmp;
        }
      }
    }
    return m;
  }

  /**
   * Only static members are used, so the class is never instantiated.
   */
  private Transport() {}
}
