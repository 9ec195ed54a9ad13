/*
 * Reads CSS-style tokens from a byte buffer. readValue skips whitespace and block comments, then
 * returns a run of identifier characters, or failing that one single character, or null once no
 * bytes remain. Each reader moves the buffer position past exactly what it consumed and never
 * reads beyond its limit.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssTokenizer
{
	public final ParsableBytes buffer = new ParsableBytes();
	public final StringBuilder builder = new StringBuilder();

	public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
	/**
	 * Example: "1.5em" gives groups "1.5" and "em" and ".5px" also matches, but "5.em" fails
	 * because a dot must be followed by a digit.
	 */
	public static final Pattern LENGTH_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

	public static String readValue(final ParsableBytes input, final StringBuilder builder) {
		skipWhitespaceAndComments(input);
		if (input.bytesLeft() == 0) {
			return null;
		}
		final String ident = readIdent(input, builder);
		if (!"".equals(ident)) {
			return ident;
		}
		// Falls back to one byte, such as ':' or ';', so punctuation comes back as its own token.
		return "" + (char)input.readUnsignedByte();
	}

	public static void skipWhitespaceAndComments(final ParsableBytes input) {
		while (input.bytesLeft() > 0) {
			int position = input.position;
			final byte[] data = input.data;
			final char c = (char)data[position];
			if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
				input.skipBytes(1);
				continue;
			}
			int limit = input.limit;
			if (position + 2 <= limit && data[position] == '/' && data[position + 1] == '*') {
				// Skip a block comment; an unterminated one runs to the limit.
				position += 2;
				while (position + 1 < limit) {
					if ((char)data[position] == '*' && (char)data[position + 1] == '/') {
						// Moving limit past the closing slash both ends the scan and marks how far
						// to skip.
						limit = position + 2;
						position = limit;
					}
					else {
						position++;
					}
				}
				input.skipBytes(limit - input.position);
				continue;
			}
			return;
		}
	}

	public static String readIdent(final ParsableBytes input, final StringBuilder sb) {
		sb.setLength(0);
		int position = input.position;
		final int limit = input.limit;
		boolean done = false;
		while (position < limit && !done) {
			final char c = (char)input.data[position];
			if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_') {
				sb.append(c);
				++position;
			}
			else {
				done = true;
			}
		}
		// Only accepted characters are consumed, so an empty result leaves the position unchanged.
		input.skipBytes(position - input.position);
		return sb.toString();
	}



}
