/*
 * Pairs a name with a map of properties keyed by class. Two descriptors are equal when both the
 * name and the map are equal, and of(name) builds one with an empty map, so of("x") equals another
 * of("x").
 */
package app.encoding;

import strings.StringUtils;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

	public final String name;
	public final Map<Class<?>, Object> properties;

	public FieldDescriptor(Map properties, String name) {
		this.name = name;
		this.properties = properties;
	}

	public static FieldDescriptor of(String name) {
		return new FieldDescriptor(Collections.emptyMap(), name);
	}

	@Override
	public final boolean equals(Object o) {
		boolean result = true;
		if (this == o) {
			return result;
		} else if (!(o instanceof FieldDescriptor)) {
			return false;
		} else if (!this.name.equals(((FieldDescriptor) o).name)
				|| !this.properties.equals(((FieldDescriptor) o).properties)) {
			result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		// Adds the properties' hash to 31 times the name's hash. These are the same two parts that
		// equals compares, so equal descriptors hash alike.
		return this.properties.hashCode() + this.name.hashCode() * 0x1F;
	}

	@Override
	public final String toString() {
		// Lists only the property values, not their class keys, after the name.
		StringBuilder builder = StringUtils.builderOf("FieldDescriptor{name=");
		builder.append(this.name);
		builder.append(", properties=");
		builder.append(this.properties.values());
		builder.append("}");
		return builder.toString();
	}
}
