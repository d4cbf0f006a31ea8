// Stand-in for the game's font; the renderer stand-in records texts instead of drawing them.
package net.minecraft.client.gui;

public class Font {
}
