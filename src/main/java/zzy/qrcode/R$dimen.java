/*
 * Final class declaring nothing but a private constructor, so it is never instantiated externally.
 */
package zzy.qrcode;

public final class R$dimen 
{
	private R$dimen()
	{
		
	}
}
