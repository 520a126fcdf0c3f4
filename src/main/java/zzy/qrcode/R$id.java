/*
 * Declares no members; being final with a private constructor, it cannot be instantiated or
 * extended.
 */
package zzy.qrcode;

public final class R$id 
{
	private R$id()
	{
		
	}
}
