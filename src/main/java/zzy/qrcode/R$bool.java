/*
 * Final class with no fields or methods; its private constructor forbids creating instances.
 */
package zzy.qrcode;

public final class R$bool 
{
	private R$bool()
	{
		
	}
}
