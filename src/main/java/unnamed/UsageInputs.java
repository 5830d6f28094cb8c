/*
 * Immutable record of install, build, layout, theme, tier and timing values, with value equality,
 * hashing and a readable form over all fourteen fields. The constructor rejects null for nine
 * reference fields. coldStartMs and jankPercent are the reference fields it leaves unchecked.
 */
package unnamed;

import java.util.Map;

public final class UsageInputs {
	public final String installId;
	public final String appVersion;
	public final int versionCode;
	public final String flavor;
	public final LayoutMode layout;
	public final String themeFamily;
	public final ColorScheme4 appearance;
	public final TextRenderMode tierDetected;
	public final StorageMode tierChosen;
	public final boolean dual;
	public final boolean phoneLauncher;
	public final Map systemCounts;
	public final Long coldStartMs;
	public final Float jankPercent;

	public UsageInputs(String installId, String appVersion, int versionCode, String flavor, LayoutMode layout,
					String themeFamily, ColorScheme4 appearance, TextRenderMode tierDetected,
					StorageMode tierChosen, boolean dual, boolean phoneLauncher, Map systemCounts,
					Long coldStartMs, Float jankPercent) {
		// Calling getClass() on each required argument throws NullPointerException before any
		// field is assigned, so a null among these nine means no object is created.
		installId.getClass();
		appVersion.getClass();
		flavor.getClass();
		layout.getClass();
		themeFamily.getClass();
		appearance.getClass();
		tierDetected.getClass();
		tierChosen.getClass();
		systemCounts.getClass();
		this.installId = installId;
		this.appVersion = appVersion;
		this.versionCode = versionCode;
		this.flavor = flavor;
		this.layout = layout;
		this.themeFamily = themeFamily;
		this.appearance = appearance;
		this.tierDetected = tierDetected;
		this.tierChosen = tierChosen;
		this.dual = dual;
		this.phoneLauncher = phoneLauncher;
		this.systemCounts = systemCounts;
		this.coldStartMs = coldStartMs;
		this.jankPercent = jankPercent;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof UsageInputs)) return false;
		UsageInputs other = (UsageInputs) o;
		if (!Objects2.equal(this.installId, other.installId)) return false;
		if (!Objects2.equal(this.appVersion, other.appVersion)) return false;
		if (this.versionCode != other.versionCode) return false;
		if (!Objects2.equal(this.flavor, other.flavor)) return false;
		// layout, appearance and the two tier fields are compared by reference with !=, not with
		// equals.
		if (this.layout != other.layout) return false;
		if (!Objects2.equal(this.themeFamily, other.themeFamily)) return false;
		if (this.appearance != other.appearance) return false;
		if (this.tierDetected != other.tierDetected) return false;
		if (this.tierChosen != other.tierChosen) return false;
		if (this.dual != other.dual) return false;
		if (this.phoneLauncher != other.phoneLauncher) return false;
		if (!Objects2.equal(this.systemCounts, other.systemCounts)) return false;
		if (!Objects2.equal(this.coldStartMs, other.coldStartMs)) return false;
		if (!Objects2.equal(this.jankPercent, other.jankPercent)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is a 31-based polynomial over the fields in declaration order, and it uses the
		// same fields that equals compares. Changing that order changes every hash value.
		int result = this.installId.hashCode();
		result = result * 31 + this.appVersion.hashCode();
		result = result * 31 + this.versionCode;
		result = result * 31 + this.flavor.hashCode();
		result = result * 31 + this.layout.hashCode();
		result = result * 31 + this.themeFamily.hashCode();
		result = result * 31 + this.appearance.hashCode();
		result = result * 31 + this.tierDetected.hashCode();
		result = result * 31 + this.tierChosen.hashCode();
		// The booleans use Boolean.hashCode, so true and false add different fixed terms.
		result = result * 31 + Boolean.hashCode(this.dual);
		result = result * 31 + Boolean.hashCode(this.phoneLauncher);
		result = result * 31 + this.systemCounts.hashCode();
		// A null optional value adds 0, so an absent value and one whose own hash is 0 give the
		// same term here.
		result = result * 31 + (this.coldStartMs == null ? 0 : this.coldStartMs.hashCode());
		result = result * 31 + (this.jankPercent == null ? 0 : this.jankPercent.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		// The helper starts the builder with the first two labelled values, and the remaining
		// fields are appended in declaration order.
		return CommonUtils.buildFiveStrings("UsageInputs(installId=", this.installId, ", appVersion=", this.appVersion, ", versionCode=")
				.append(this.versionCode).append(", flavor=").append(this.flavor)
				.append(", layout=").append(this.layout)
				.append(", themeFamily=").append(this.themeFamily)
				.append(", appearance=").append(this.appearance)
				.append(", tierDetected=").append(this.tierDetected)
				.append(", tierChosen=").append(this.tierChosen)
				.append(", dual=").append(this.dual)
				.append(", phoneLauncher=").append(this.phoneLauncher)
				.append(", systemCounts=").append(this.systemCounts)
				.append(", coldStartMs=").append(this.coldStartMs)
				.append(", jankPercent=").append(this.jankPercent).append(")").toString();
	}
}
