/*
 * Declares only a private constructor, leaving this final class empty and uninstantiable outside
 * itself.
 */
package zzy.qrcode;

public final class R$plurals 
{
	private R$plurals()
	{
		
	}
}
