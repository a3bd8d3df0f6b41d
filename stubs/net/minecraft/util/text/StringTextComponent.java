// Stand-in for Minecraft 1.15.2's StringTextComponent.
package net.minecraft.util.text;

/**
 * Only the given text; no siblings or style.
 */
public class StringTextComponent implements ITextComponent {
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text;
	}
}
