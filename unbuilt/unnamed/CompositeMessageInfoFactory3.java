/*
 * Combines several MessageInfoFactory instances, trying them in array order, and the first one
 * that supports a class handles it.
 */
package unnamed;

public final class CompositeMessageInfoFactory3 implements MessageInfoFactory
{
	/**
	 * Must be set before either method is called; earlier entries take precedence.
	 */
	public MessageInfoFactory[] factories;

	@Override
	public final boolean isSupported(final Class<?> clazz)
	{
		for (final MessageInfoFactory isSupported : factories)
		{
			if (isSupported.isSupported(clazz))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final MessageInfo createMessageInfo(final Class<?> clazz)
	{
		for (final MessageInfoFactory messageInfoFactory : factories)
		{
			if (messageInfoFactory.isSupported(clazz))
			{
				return messageInfoFactory.createMessageInfo(clazz);
			}
		}
		final String value = "No factory is available for message type: ";
		final String str = clazz.getName();
		// For an empty class name, the message is the prefix alone.
		throw new UnsupportedOperationException((str.length() != 0) ? value.concat(str) : new String(value));
	}
}
