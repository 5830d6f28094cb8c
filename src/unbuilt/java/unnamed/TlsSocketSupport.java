/*
 * Android TLS helper that routes sockets to platform adapters and wires platform close guards. The
 * constructor builds the adapter list once, newest API first, keeping only those whose isSupported
 * is true; configureTlsExtensions and getSelectedProtocol each hand the socket to the first
 * adapter that matches it. buildChainCleaner, getEchRetry and the close-guard methods choose
 * between platform APIs and superclass fallbacks by SDK level.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.net.ssl.EchConfigList;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.io.EOFException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class TlsSocketSupport extends UnitHolder implements ContextHolder2 {
   public Context context;
   public final ArrayList providers;
   /**
    * True on API 29, Android 10, and later.
    */
   public static final boolean sdkAtLeastQ = Build.VERSION.SDK_INT >= 29;

   public TlsSocketSupport() {
      int sdk = Build.VERSION.SDK_INT;
      // listOfNotNull drops the entries for APIs the device lacks, so the order is the API 37
      // adapter, the API 29 adapter, then the three deferred adapters.
      List adapters = ListBuilder.listOfNotNull(new TlsPlatformAdapter[]{sdk >= 37 ? new AndroidTlsAdapter((byte) 1) : null, sdk >= 29 ? new AndroidTlsAdapter((byte) 0) : null, new DeferredTlsAdapter(PlatformTlsSupport.factory), new DeferredTlsAdapter(ProviderTlsSupport.factory), new DeferredTlsAdapter(BcAlpnSupport.INSTANCE)});
      ArrayList available = new ArrayList();
      for (Object p : (Iterable) adapters) {
         if (((TlsPlatformAdapter) p).isSupported()) {
            available.add(p);
         }
      }
      this.providers = available;
   }

   @Override
   public final AppCompat buildChainCleaner(X509TrustManager trustManager) {
      ExtensionsChainCleaner cleaner = null;
      X509TrustManagerExtensions extensions = null;
      try {
         extensions = new X509TrustManagerExtensions(trustManager);
      } catch (IllegalArgumentException unused) {
         // This trust manager has no extensions support; fall back to the trust root index
      }
      if (extensions != null) {
         cleaner = new ExtensionsChainCleaner(trustManager, extensions);
      }
      if (cleaner != null) {
         return cleaner;
      }
      StrictMode.noteSlowCall("buildTrustRootIndex");
      X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
      return new IndexedChainCleaner(new TrustRootIndex((X509Certificate[]) Arrays.copyOf(acceptedIssuers, acceptedIssuers.length)));
   }

   @Override
   public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols, EchConfigSource echConfigSource) throws EOFException, NoSuchMethodException {
      Object p;
      Iterator it = this.providers.iterator();
      while (true) {
         if (it.hasNext()) {
            p = it.next();
            if (((TlsPlatformAdapter) p).matchesSocket(socket)) {
               break;
            }
         } else {
            p = null;
            break;
         }
      }
      TlsPlatformAdapter tlsPlatformAdapter = (TlsPlatformAdapter) p;
      if (tlsPlatformAdapter != null) {
         tlsPlatformAdapter.configureTlsExtensions(socket, hostname, protocols, echConfigSource);
         return;
      }
   }

   @Override
   public final ComponentFilter getEchRetry(SSLException exception) {
      EchConfigSource retryConfig = null;
      if (Build.VERSION.SDK_INT >= 37 && EchSupport.isEchRejection(exception)) {
         String publicHostname = EchSupport.toEchRejection(exception).getPublicHostname();
         if (publicHostname != null) {
            PathParserHolder pattern = ComponentFilter.PATTERN;
            EchConfigList retryConfigList = EchSupport.toEchRejection(exception).getRetryConfigList();
            if (retryConfigList != null) {
               byte[] bytes = retryConfigList.toBytes();
               if (bytes != null) {
                  EchConfigSource empty = EchConfigSource.EMPTY;
                  retryConfig = UninitializedValue.of(bytes);
               }
            }
            return LauncherUtil.tryCreateLink(retryConfig, publicHostname);
         }
      }
      return null;
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
      Object p;
      Iterator it = this.providers.iterator();
      while (true) {
         if (it.hasNext()) {
            p = it.next();
            if (((TlsPlatformAdapter) p).matchesSocket(socket)) {
               break;
            }
         } else {
            p = null;
            break;
         }
      }
      TlsPlatformAdapter tlsPlatformAdapter = (TlsPlatformAdapter) p;
      if (tlsPlatformAdapter != null) {
         return tlsPlatformAdapter.getSelectedProtocol(socket);
      }
      return null;
   }

   @Override
   public final Context getContext() {
      return this.context;
   }

   @Override
   public final Object createCloseGuard() {
      if (Build.VERSION.SDK_INT >= 30) {
         CloseGuard allocateCloseGuard = CloseGuards.create();
         CloseGuards.open(allocateCloseGuard);
         return allocateCloseGuard;
      }
      return super.createCloseGuard();
   }

   @Override
   public final void logCloseableLeak(Object obj, String message) {
      if (Build.VERSION.SDK_INT >= 30) {
         // getClass acts as a null check before the cast.
         obj.getClass();
         ((CloseGuard) obj).warnIfOpen();
      } else {
         super.logCloseableLeak(obj, message);
      }
   }

   @Override
   public final void setContext(Context context) {
      this.context = context;
   }
}
