package com.pritetro.core.common;

public class Version {
	private int _major;
	private int _minor;
	private int _revision;
	private int _build;
	
	public Version(String version) {
		init(version);
	}
	
	public Version(int major, int minor, int revision, int build) {
		init(major, minor, revision, build);
	}
	
	public int getMajor() {
		return _major;
	}
	public int getMinor() {
		return _minor;
	}
	public int getRevision() {
		return _revision;
	}
	public int getBuild() {
		return _build;
	}
	
	public int compareTo(String other) {
		Version v = new Version(other);
		return compareTo(v);
	}
	
	public int compareTo(Version other) {
		if (_major < other._major) {
			return -1;
		} else if (_major > other._major) {
			return 1;
		} else if (_minor < other._minor) {
			return -1;
		} else if (_minor > other._minor) {
			return 1;
		} else if (_revision < other._revision) {
			return -1;
		} else if (_revision > other._revision) {
			return 1;
		} else if (_build < other._build) {
			return -1;
		} else if (_build > other._build) {
			return 1;
		}
		
		return 0;
	}
	
	@Override
	public int hashCode() {
		return toString().hashCode();
	}
	
	@Override
	public String toString() {
		return String.valueOf(_major) + "." + String.valueOf(_minor) + "." + String.valueOf(_revision) + "." + String.valueOf(_build);
	}
	
	public String toStringNumeric() {
		return String.valueOf(_major) + String.valueOf(_minor) + String.valueOf(_revision) + String.valueOf(_build);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		
		if (getClass() != other.getClass()) {
			return false;
		}
		
		return compareTo((Version) other) == 0;
	}
	
	public Version copy() {
		return new Version(_major, _minor, _revision, _build);
	}
	
	private void init(String versionNumber) {
		// The argument to split is a regex, so the dot is escaped. A part that is not an integer,
		// e.g. "1.2a", makes Integer.valueOf throw NumberFormatException out of the constructor.
		String[] parts = versionNumber.split("\\.");
		
		int major = 0;
		int minor = 0;
		int revision = 0;
		int build = 0;
		if (parts == null || parts.length == 0) {
			major = Integer.valueOf(versionNumber);
		} else {
			major = Integer.valueOf(parts[0]);
			minor = parts.length > 1?Integer.valueOf(parts[1]):0;
			revision = parts.length > 2?Integer.valueOf(parts[2]):0;
			build = parts.length > 3?Integer.valueOf(parts[3]):0;
		}
		
		init(major, minor, revision, build);
	}

	private void init(int major, int minor, int revision, int build) {
		_major = major;
		_minor = minor;
		_revision = revision;
		_build = build;

	}
}
