/*
 * Rebuilds a certificate chain from its first certificate toward a trusted root. Each next link
 * comes from trustRootFinder or from a presented certificate whose signature checks out. Presented
 * certificates that never link up are left out, and a chain that reaches no trusted root throws
 * SSLPeerUnverifiedException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TrustRootChainCleaner extends AppCompat {
  public final TrustRootFinder trustRootFinder;

  public TrustRootChainCleaner(TrustRootFinder trustRootFinder) {
    this.trustRootFinder = trustRootFinder;
  }

  /**
   * The issuer DN must equal the candidate's subject DN, and the candidate's basic constraints
   * must be at least index, the number of certificates already below it. getBasicConstraints
   * returns -1 for a non-CA, so index 0 still requires a CA. A failed signature check returns
   * false.
   */
  public static boolean isSignedBy(X509Certificate signedCertificate, X509Certificate potentialIssuer, int index) {
	  if (Objects2.m(signedCertificate.getIssuerDN(), potentialIssuer.getSubjectDN())
      && potentialIssuer.getBasicConstraints() >= index) {
      try {
        signedCertificate.verify(potentialIssuer.getPublicKey());
        return true;
      } catch (GeneralSecurityException e) {
        return false;
      }
	  }
	  return false;
  }

  @Override
  public final boolean equals(Object o) {
	  return o == this || (o instanceof TrustRootChainCleaner
      && Objects2.m(((TrustRootChainCleaner) o).trustRootFinder, trustRootFinder));
  }

  @Override
  public final int hashCode() {
	  return trustRootFinder.hashCode();
  }

  @Override
  public final List cleanChain(String hostname, List chain) {
	  try {
	    chain.getClass();
	    hostname.getClass();
	    ArrayDeque queue = new ArrayDeque(chain);
	    ArrayList candidateChain = new ArrayList();
	    // An empty chain makes removeFirst throw NoSuchElementException. Otherwise the first
	    // certificate starts the result.
	    candidateChain.add(queue.removeFirst());
	    boolean hasTrustedRoot = false;
	    // Caps the number of loop passes. Using them all up throws "Certificate chain too long".
	    int chainLimit = 9;

	    for (int i = 0; i < chainLimit; i++) {
        X509Certificate latestCert = (X509Certificate) candidateChain.get(candidateChain.size() - 1);
        X509Certificate trustedRoot = trustRootFinder.findTrustedRoot(latestCert);

		    if (trustedRoot == null) {
          Iterator iterator = queue.iterator();
          iterator.getClass();
          X509Certificate potentialIssuer;
		      do {
	          if (!iterator.hasNext()) {
                // Failed to find a trusted root, or a certificate that could be an issuer for the latest certificate
			        if (hasTrustedRoot) {
                return candidateChain;
			        } else {
                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + latestCert);
			        }
	          } else {
                Object next = iterator.next();
                next.getClass();
                potentialIssuer = (X509Certificate) next;
	          }
		      } while (!isSignedBy(latestCert, potentialIssuer, candidateChain.size() - 1));

          // Removing the matched issuer stops it from being picked again for a later link.
          iterator.remove();
          candidateChain.add(potentialIssuer);
        } else {
          // A lone first certificate that is itself the trusted root isn't added twice. Index -1
          // then passes any constraint check, so if the certificate is self-signed the result is
          // just that one certificate.
          if (candidateChain.size() > 1 || !latestCert.equals(trustedRoot)) {
	          candidateChain.add(trustedRoot);
          }
          // A self-signed root ends the chain. Otherwise hasTrustedRoot is set and the loop looks
          // for the root's issuer, returning the chain unchanged if none is found.
          if (isSignedBy(trustedRoot, trustedRoot, candidateChain.size() - 2)) {
		        return candidateChain;
          }

          hasTrustedRoot = true;
	      }
	    }

	    throw new SSLPeerUnverifiedException("Certificate chain too long: " + candidateChain);
	  } catch (Throwable thrown) {
	    throw rethrowUnchecked(thrown);
	  }
  }

  // Rethrows any throwable, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
	  throw (T) thrown;
  }
}
