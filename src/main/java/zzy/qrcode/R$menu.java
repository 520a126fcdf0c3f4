/*
 * Final class with a private no-op constructor and no fields, so it cannot be instantiated.
 */
package zzy.qrcode;

public final class R$menu 
{
	private R$menu()
	{
		
	}
}
