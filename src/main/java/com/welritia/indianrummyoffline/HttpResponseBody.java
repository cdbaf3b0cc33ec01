/*
 * Response body backed by a cache snapshot: the constructor takes the body stream from the
 * snapshot's sources and buffers it once, and source returns that same buffer on each call. Length
 * and content type are parsed from the stored header strings each time they are requested.
 */
package com.welritia.indianrummyoffline;

public final class HttpResponseBody extends BaseResponseBody {
   public final String contentLengthString;
   public final String contentTypeString;
   public final DefaultBufferedInput bodySource;
   public final CacheSnapshot response;

   @Override
   public long contentLength() {
      // -1 means unknown length; it is returned when the header string is absent or not a valid
      // long, for example "12a".
      long length = -1L;
      if (this.contentLengthString != null) {
         try {
            length = Long.parseLong(this.contentLengthString);
         } catch (NumberFormatException e) {
         }
      }

      return length;
   }

   @Override
   public ContentType contentType() {
      ContentType type;
      if (this.contentTypeString == null) {
         type = null;
      } else {
         // Parsing runs on every call; the result is not cached.
         type = ContentTypeParser.parse(this.contentTypeString);
      }

      return type;
   }

   @Override
   public BufferedInput source() {
      return this.bodySource;
   }

   public HttpResponseBody(CacheSnapshot response, String contentTypeString, String contentLengthString) {
      this.response = response;
      this.contentTypeString = contentTypeString;
      this.contentLengthString = contentLengthString;
      // Entry 1 of the snapshot holds the body
      DataSource bodyStream = (DataSource) response.sources.get(1);
      this.bodySource = SourceBuffers.buffer(new BodySource(bodyStream, this));
   }
}
