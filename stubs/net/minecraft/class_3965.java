// Stand-in for BlockHitResult.
package net.minecraft;

public class class_3965 extends class_239 {}
