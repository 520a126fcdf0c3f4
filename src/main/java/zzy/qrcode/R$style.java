/*
 * Final class containing nothing but a private constructor, blocking instantiation and
 * subclassing.
 */
package zzy.qrcode;

public final class R$style 
{
	private R$style()
	{
		
	}
}
