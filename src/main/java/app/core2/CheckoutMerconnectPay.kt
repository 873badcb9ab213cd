/*
 * Holds the order and card fields gathered for a card payment, all mutable with empty or zero
 * defaults, and turns the card number into a brand name. The brand lookup reads only cardNumber.
 * It tests the six-digit prefix first, then four digits, then one, then two, and the first match
 * wins, so narrower ranges take precedence over broader ones. Multi-word results are then
 * shortened to a single word.
 */
package app.core2

import java.util.regex.Pattern

data class CheckoutMerconnectPay
(
    var clientName: String = "",
    var valueToAuthorize: String = "",
    var orderNumber: String = "",
    var cardHolderName: String = "",
    var cardNumber: String = "",
    var cardHolderBirthDate: String = "",
    var cardHolderCpf: String = "",
    var expirationMonth: Int = 0,
    var expirationYear: Int = 0,
    var securityCode: String = "",
    var cardHolderEmail: String = ""
)
{
  companion object
  {
    /**
     * Determines the card brand from the leading digits of the card number.
     */
    fun getCardBrand(checkoutMerconnectPay: CheckoutMerconnectPay): String
    {
      val cardNumber: String = checkoutMerconnectPay.cardNumber
      // The card number needs at least six leading characters, all digits: a shorter string makes
      // substring throw StringIndexOutOfBoundsException and a non-digit makes toInt throw
      // NumberFormatException.
      val prefix: Int = cardNumber.substring(0, 6).toInt()
      var cardBrand: String
      
      cardBrand = when
      {
        cardNumber.startsWith("636598") -> "Rede Uze"
        // The whole pattern must match the decimal text of the parsed prefix, so 509123 matches
        // the 509\d{3} alternative and yields Elo.
        Pattern
            .compile(
                "36297[0-9]|5067[0-9][0-9]|4576[0-9][0-9]|4011[0-9][0-9]|40117[8-9]|431274|438935|451416|457393|" + "45763[1-2]|" + "506(699|7[0-6][0-9]|77[0-8])|509\\d{3}|504175|627780|636297|636368|636369|65003[1-3]|6500(3[5-9]|4[0-9]|5[0-1])|6504(0[5-9]|[1-3][0-9])|650(4[8-9][0-9]|5[0-2][0-9]|53[0-8])|6505(4[1-9]|[5-8][0-9]|9[0-8])|6507(0[0-9]|1[0-8])|65072[0-7]|6509(0[1-9]|1[0-9]|20)|6516(5[2-9]|[6-7][0-9])|6550([0-1][0-9]|2[1-9]|[3-4][0-9]|5[0-8])")
            .matcher(prefix.toString())
            .matches() -> "Elo"
        
        intArrayOf(384100, 384140, 384160, 637568, 637599, 637609, 637612, 637095).contains(
            prefix
        ) -> "Hipercard"
        
        // Example: 4175001234567890 gives prefix 417500 and is named Visa Electron here, ahead of
        // the general leading-4 rule below; it is shortened to Visa at the end.
        prefix == 417500 -> "Visa Electron"
        
        else ->
        {
          val fourDigitPrefix: Int = cardNumber.substring(0, 4).toInt()
          when
          {
            intArrayOf(6011).contains(
                fourDigitPrefix
            ) -> "Discover"
            
            intArrayOf(
                5018,
                5020,
                5038,
                5612,
                5893,
                6304,
                6759,
                6761,
                6762,
                6763,
                6390
            ).contains(fourDigitPrefix) || cardNumber.substring(0, 4) == "0604" -> "Maestro"
            
            intArrayOf(4026, 4405, 4508, 4844, 4913, 4917).contains(
                fourDigitPrefix
            ) -> "Visa Electron"
            
            // Example: a number starting 2500 misses every six-digit test, fourDigitPrefix 2500
            // falls in 2221..2720, and the result after shortening is Master.
            fourDigitPrefix in 2221..2720 -> "Master Card"
            else ->
            {
              val firstDigitPrefix: Int = Integer.parseInt(cardNumber[0].toString())
              when
              {
                firstDigitPrefix == 4 -> "Visa"
                else ->
                {
                  val twoDigitPrefix: Int = cardNumber.substring(0, 2).toInt()
                  when
                  {
                    intArrayOf(30, 36, 38, 39).contains(
                        twoDigitPrefix
                    ) -> "Diners Club"
                    
                    intArrayOf(50, 51, 52, 53, 54, 55).contains(
                        twoDigitPrefix
                    ) -> "Master Card"
                    
                    intArrayOf(34, 37).contains(
                        twoDigitPrefix
                    ) -> "American Express"
                    
                    // Reached only after the four-digit tests fail, so 6011 stays Discover while
                    // other numbers starting with 60 become Hipercard.
                    twoDigitPrefix == 60 -> "Hipercard"
                    else -> "Outro"
                  }
                }
              }
            }
          }
        }
      }
      
      // Brands of several words are reduced to their first word, some of them renamed
      val parts: Array<String> = cardBrand.split(Regex(" ")).toTypedArray()
      // Master Card, Diners Club, Visa Electron and Rede Uze keep only their first word, and
      // American Express becomes Amex. Single-word names such as Elo, Visa or Outro are returned
      // unchanged.
      if (parts.size > 1)
      {
        cardBrand = parts[0]
        cardBrand = when (cardBrand)
        {
          "American" -> "Amex"
          "Maestro" -> "Master"
          else -> cardBrand
        }
      }
      return cardBrand
    }
  }
}
