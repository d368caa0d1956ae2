package unnamed;

public final class StringAdapter extends qr1<String> {
   // A JSON null is read as an empty string.
   @Override
   public String b(dt1 reader) {
      uf2.e(reader, "reader");
      if (reader.l0() == et1.NULL) {
         reader.h0();
         return "";
      } else {
         String value = reader.j0();
         uf2.d(value, "reader.nextString()");
         return value;
      }
   }

   /**
    * Not symmetric with reading: a null value is written as JSON null, which reads back as an
    * empty string, not null.
    */
   @Override
   public void d(ft1 writer, String value) {
      uf2.e(writer, "writer");
      if (value == null) {
         writer.a0();
      } else {
         writer.n0(value);
      }

   }
}
