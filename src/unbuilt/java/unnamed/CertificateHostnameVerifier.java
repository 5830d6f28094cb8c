/*
 * Checks that a TLS peer certificate covers the requested hostname. verify takes the peer's own
 * certificate from the session and passes it to verifyHostname. verifyHostname matches IP-address
 * hosts against iPAddress subject alternative names and all other hosts against dNSName ones,
 * accepting a wildcard only as the leftmost label. getSubjectAltNames returns an empty list when
 * the certificate has no such names or they cannot be parsed. The subject's common name is never
 * consulted.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
   public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

   /**
    * Each entry in the certificate's collection is a list holding a type code and a value. Entries
    * that are too short, of another type, or have a null value are skipped. Type 2 is dNSName and
    * type 7 is iPAddress.
    */
   public static List getSubjectAltNames(X509Certificate certificate, int type) {
      try {
         Collection subjectAlternativeNames = certificate.getSubjectAlternativeNames();
         if (subjectAlternativeNames != null) {
            ArrayList names = new ArrayList<>();
            for (List entry : (Collection<List>) subjectAlternativeNames) {
               if (entry != null && entry.size() >= 2 && Objects2.areEqual(entry.get(0), type)) {
                  Object altName = entry.get(1);
                  if (altName == null) {
                     continue;
                  }
                  names.add((String) altName);
               }
            }
            return names;
         }
      } catch (CertificateParsingException e) {
         // unparsable names are treated as absent
      }
      return EmptyListSingleton.INSTANCE;
   }

   @Override
   public boolean verify(String hostname, SSLSession session) {
      boolean ret;
      // A hostname whose length differs from its SharedHelpers2.utf8Length fails at once, without
      // reading the certificate.
      if (hostname.length() == (int) SharedHelpers2.utf8Length(hostname)) {
         try {
            // Index 0 of the peer chain is the server's own certificate. An unverified peer throws
            // an SSLException subclass, which counts as failure.
            Certificate certificate = session.getPeerCertificates()[0];
            ret = verifyHostname(hostname, (X509Certificate)certificate);
         } catch (SSLException e) {
            ret = false;
         }
      } else {
         ret = false;
      }

      return ret;
   }

   public static boolean verifyHostname(String hostname, X509Certificate certificate) {
      if (UrlKt.ipAddressPattern.matches(hostname)) {
         // The host and each certificate address both pass through UrlKt.unicodeToPunycode, so
         // they are compared in the same form. A host it cannot convert fails.
         String hostNameAsUnicode = UrlKt.unicodeToPunycode(hostname);
         if (hostNameAsUnicode == null) {
            return false;
         }

         List certNames = getSubjectAltNames(certificate, 7);
         if (certNames.isEmpty()) {
            return false;
         }

         Iterator iterator = certNames.iterator();

         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while(!hostNameAsUnicode.equals(UrlKt.unicodeToPunycode((String) iterator.next())));
      } else {
         if (hostname.length() == (int) SharedHelpers2.utf8Length(hostname)) {
            hostname = hostname.toLowerCase(Locale.US);
         }

         List certNames = getSubjectAltNames(certificate, 2);
         if (certNames.isEmpty()) {
            return false;
         }

         Iterator iterator = certNames.iterator();
         boolean matches;

         do {
            if (!iterator.hasNext()) {
               return false;
            }

            String certName = (String) iterator.next();
            // On either side, empty names, names starting with a dot and names ending in two dots
            // are rejected before any comparison.
            if (hostname.length() != 0 && !StringPredicatesKt.startsWith(hostname, ".", false) && !StringPredicatesKt.endsWith(hostname, "..", false) && certName != null && certName.length() != 0 && !StringPredicatesKt.startsWith(certName, ".", false) && !StringPredicatesKt.endsWith(certName, "..", false)) {
               String absoluteHost;
               // A trailing dot is added to both names, so "a.b" and "a.b." compare equal.
               if (!StringPredicatesKt.endsWith(hostname, ".", false)) {
                  absoluteHost = hostname.concat(".");
               } else {
                  absoluteHost = hostname;
               }

               if (!StringPredicatesKt.endsWith(certName, ".", false)) {
                  certName = certName.concat(".");
               }

               if (certName.length() == (int) SharedHelpers2.utf8Length(certName)) {
                  certName = certName.toLowerCase(Locale.US);
               }

               if (!StringUtils.contains(certName, "*", false)) {
                  matches = absoluteHost.equals(certName);
                  continue;
               }

               // a wildcard may only stand for the leftmost label
               if (StringPredicatesKt.startsWith(certName, "*.", false) && StringUtils.indexOf(certName, '*', 1, 4) == -1 && absoluteHost.length() >= certName.length() && !"*.".equals(certName)) {
                  // The suffix keeps the dot that follows the star, and the part of the host the
                  // star covers must be non-empty and contain no dot. Example: *.b.c. matches
                  // a.b.c. (covered part a) but not x.a.b.c. (covered part x.a, which has a dot).
                  String wildcardSuffix = certName.substring(1);
                  if (StringPredicatesKt.endsWith(absoluteHost, wildcardSuffix, false)) {
                     int prefixEnd = absoluteHost.length() - wildcardSuffix.length();
                     if (prefixEnd <= 0) {
                        matches = true;
                        continue;
                     }

                     prefixEnd--;
                     if (StringUtils.lastIndexOf(absoluteHost, '.', prefixEnd, 4) == -1) {
                        matches = true;
                        continue;
                     }
                  }
               }
            }

            // Reached for rejected names and failed wildcard checks; the loop then tries the next
            // certificate name.
            matches = false;
         } while(!matches);
      }

      // Reached only once some certificate name has matched; running out of names returns false
      // inside the loops.
      return true;
   }
}
