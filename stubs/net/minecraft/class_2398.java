// Stand-in for ParticleTypes.
package net.minecraft;

public enum class_2398 { field_11214, field_11237, field_11221 }
